/*
 * The callback ViewClickUtils.requestPermissions invokes when every requested permission is
 * granted; it hands the splash to SplashActivity.launchLoginPage, the same step PermissionDenied
 * takes.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p.knight.activity.SplashActivity;

/**
 * Runs when the splash's phone-state permission is granted: the login page opens either way.
 */
public final class PermissionGranted implements Function0<Unit> {
    private final SplashActivity activity;

    public PermissionGranted(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        SplashActivity.launchLoginPage(activity);
        return Unit.INSTANCE;
    }
}
