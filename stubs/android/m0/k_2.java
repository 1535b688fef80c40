// Stand-in for the Facebook SDK's AppEventStore (R8 name m0.k_2); calls are logged (not served): only the members the app calls.
package m0;

import android.util.Log;

public final class k_2 {
    private k_2() {
    }

    /** persistEvents */
    public static void a(a_2 accessTokenAppId, c0_2 appEvents) {
        Log.i("FacebookStub", "persistEvents " + accessTokenAppId + " " + appEvents);
    }
}
