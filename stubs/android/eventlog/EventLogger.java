// Stand-in for the Facebook SDK's app-event logger (not served): only the members the app calls.
package eventlog;

import android.util.Log;

import appevents.AppEvent;

public class EventLogger {
    public static final EventLogger instance = new EventLogger();

    public void logEvent(String applicationId, AppEvent event) {
        Log.i("FacebookStub", "logEvent " + applicationId + " " + event);
    }
}
