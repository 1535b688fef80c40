// Stand-in for the Facebook SDK's CrashShieldHandler (R8 name j1.a_2) (not served): only the members the app calls.
package j1;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** isObjectCrashing: nothing is ever blocked here. */
    public static boolean b(Object o) {
        return false;
    }

    /** handleThrowable */
    public static void a(Object o, Throwable e) {
        Log.w("FacebookStub", "crash in " + o, e);
    }
}
