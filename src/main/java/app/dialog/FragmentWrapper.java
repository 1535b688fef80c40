/*
 * Wraps either a platform Fragment or an AndroidX Fragment, so callers can reach the hosting
 * Activity without knowing which kind they hold.
 */
package app.dialog;

import android.app.Activity;
import android.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentWrapper {

    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentWrapper(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
    public FragmentWrapper(androidx.fragment.app.Fragment supportFragment) {
        Intrinsics.checkNotNullParameter(supportFragment, "fragment");
        this.supportFragment = supportFragment;
    }

    /**
     * Checks the AndroidX fragment first, then the platform one. Returns null when neither field
     * is set or when the fragment is not attached to an activity.
     */
    public final Activity getActivity() {
        Activity activity;
        if (supportFragment != null) {
            if (supportFragment != null) {
                activity = supportFragment.getActivity();
            } else activity = null;
        } else if (fragment != null) {
            activity = fragment.getActivity();
        } else activity = null;
        return activity;
    }
}
