// Stand-in for the Facebook SDK's internal CrashShieldHandler (not served): only the members the app calls.
package guard;

import android.util.Log;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isDisabled(Class<?> owner) {
        return false;
    }

    public static void handleThrowable(Class<?> owner, Throwable e) {
        Log.w("FacebookStub", "crash in " + owner, e);
    }
}
