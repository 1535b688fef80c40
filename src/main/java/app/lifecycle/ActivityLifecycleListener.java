/*
 * Implements Android's activity lifecycle callbacks so that activities can be reported to the
 * tracker returned by ActivityTracker.instance.getTracker(). Only the started and resumed
 * callbacks do work, and they skip reporting when no tracker is set; the other callbacks just
 * check their parameters.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The Kotlin intrinsic throws if activity is null; the created bundle is left unchecked
        // because Android passes null on a first creation.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The tracker is looked up on every call, so a tracker set later is picked up.
        ActivityTracker tracker = ActivityTracker.instance.getTracker();
        if (tracker != null) {
            tracker.track(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Here the bundle is also required to be non-null.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Android calls onStart before onResume, so an activity coming to the front reaches track
        // twice.
        ActivityTracker tracker = ActivityTracker.instance.getTracker();
        if (tracker != null) {
            tracker.track(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
