// Stand-in for the Facebook SDK's internal CrashShieldHandler (not served): only the members the app calls.
package crashshield;

import android.util.Log;

public final class CrashShield {
    private CrashShield() {
    }

    /**
     * Always false; the SDK answers true once an object has crashed.
     */
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable e) {
        Log.w("FacebookStub", "crash in " + o, e);
    }
}
