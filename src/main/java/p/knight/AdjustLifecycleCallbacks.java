/*
 * Once this is registered with the Application, every activity's resume and pause reach
 * Adjust.onResume and Adjust.onPause. Moving between two activities therefore produces a pause and
 * then a resume. The remaining callbacks are empty because the interface requires them.
 */
package p.knight;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

/**
 * Adjust is told of each activity resume and pause so sessions follow the foreground activity. All
 * other lifecycle callbacks do nothing.
 */
public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
