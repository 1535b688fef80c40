// Stand-in for the Facebook SDK's internal FetchedAppSettingsManager (not served): only the members the app calls.
package app.dialog;

public final class AppSettingsManager {
    private AppSettingsManager() {
    }

    /** No settings are fetched in the stand-in. */
    public static AppSettings querySettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
