// Stand-in for the Facebook SDK's internal Logger (R8 name n0_2); log lines go to android.util.Log (not served): only the members the app calls.
package app.dialog;

import android.util.Log;

import com.facebook.LoggingBehavior;

public class n0_2 {
    public static final a_2 d = new a_2();

    public static final class a_2 {
        public static void a(LoggingBehavior behavior, String tag, String message) {
            Log.i(tag, behavior + ": " + message);
        }
    }
}
