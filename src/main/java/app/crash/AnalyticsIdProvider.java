/*
 * Keeps a settable static id and delegates extraId to DeviceIdProvider, so both classes return the
 * same build-derived string.
 */
package app.crash;

/**
 * Holds the id sent to Firebase (stored under "pre_uid", without the digest step); its
 * build-derived part is the same as DeviceIdProvider's.
 */
public final class AnalyticsIdProvider {
    public static String mid;

    private AnalyticsIdProvider() {
    }

    public static String extraId() {
        return DeviceIdProvider.extraId();
    }
}
