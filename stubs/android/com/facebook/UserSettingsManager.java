// Stand-in for the Facebook SDK's UserSettingsManager (not served): only the members the app calls.
package com.facebook;

public final class UserSettingsManager {
    private UserSettingsManager() {
    }

    /** Automatic event logging is off in the stand-in. */
    public static boolean getAutoLogAppEventsEnabled() {
        // Fixed false; the Facebook SDK defaults to true.
        return false;
    }
}
