// Stand-in for the Facebook SDK's internal CrashShieldHandler (not served): only the members the app calls.
package safety;

import android.util.Log;

public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isBlocked(Object o) {
        return false;
    }

    public static void handle(Object o, Throwable e) {
        Log.w("FacebookStub", "crash in " + o, e);
    }
}
