// Stand-in for the Facebook SDK's internal activity tracker (not served): only the members the app calls.
package app.lifecycle;

import android.app.Activity;

public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    private ActivityTracker() {
    }

    /** No tracker is installed in the stand-in. */
    public ActivityTracker getTracker() {
        return null;
    }

    public void track(Activity activity) {
    }
}
