/*
 * A Kotlin no-argument callback that ViewClickUtils.requestPermissions runs when the splash's
 * request is refused or comes back empty; it sends the splash to the login page and returns Unit.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import p.knight.activity.SplashActivity;

/**
 * Runs when the splash's phone-state permission is denied: the login page opens either way.
 */
public final class PermissionDenied implements Function0<Unit> {
    private final SplashActivity activity;

    public PermissionDenied(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        SplashActivity.launchLoginPage(activity);
        return Unit.INSTANCE;
    }
}
