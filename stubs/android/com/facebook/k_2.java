// Stand-in for the Facebook SDK's UserSettingsManager (R8 name k_2) (not served): only the members the app calls.
package com.facebook;

public final class k_2 {
    private k_2() {
    }

    /** getAutoLogAppEventsEnabled: automatic event logging is off in the stand-in. */
    public static boolean c() {
        return false;
    }
}
