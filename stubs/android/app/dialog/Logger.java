// Stand-in for the Facebook SDK's internal Logger; log lines go to android.util.Log (not served): only the members the app calls.
package app.dialog;

import android.util.Log;

import com.facebook.LoggingBehavior;

public class Logger {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static void log(LoggingBehavior behavior, String tag, String message) {
            // Logs every message; the imitated logger writes only behaviors that are enabled.
            Log.i(tag, behavior + ": " + message);
        }
    }
}
