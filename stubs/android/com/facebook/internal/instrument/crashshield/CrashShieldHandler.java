// Stand-in for the Facebook SDK's CrashShieldHandler (not served): only the members the app calls.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    /** Nothing is ever blocked here. */
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable e) {
        // Only logs; the Facebook SDK also marks the object, so isObjectCrashing later returns
        // true.
        Log.w("FacebookStub", "crash in " + o, e);
    }
}
