// Stand-in for the Facebook SDK's internal FeatureManager (not served): only the members the app calls.
package app.dialog;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public enum Feature {
        CrashReport,
        ErrorReport,
        AnrReport
    }

    /** No feature is enabled in the stand-in. */
    public static void checkFeature(Callback callback, Feature feature) {
        callback.onCompleted(false);
    }
}
