// Stand-in for the Facebook SDK's InternalAppEventsLogger; each event is logged (not served): only the members the app calls.
package appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class LocalStore {
    /** loggerImpl */
    public final EventWriter a = new EventWriter();

    public LocalStore(Context context) {
    }

    public static final class EventWriter {
        /** logEvent */
        public void d(String eventName, Bundle parameters) {
            Log.i("FacebookStub", "logEvent " + eventName + " " + parameters);
        }
    }
}
