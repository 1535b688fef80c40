// Stand-in for the Facebook SDK's internal ad-services check (not served): only the members the app calls.
package compat;

public final class AdServicesCompat {
    private AdServicesCompat() {
    }

    public static void unsupported() {
    }
}
