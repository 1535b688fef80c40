// Stand-in for the Facebook SDK's internal GpsDebugLogger (not served): only the members the app calls.
package gps;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class GpsDebugLogger {
    public GpsDebugLogger(Context context) {
    }

    public void log(Bundle parameters, String eventName) {
        Log.i("FacebookStub", eventName + " " + parameters);
    }
}
