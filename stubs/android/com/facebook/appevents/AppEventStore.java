// Stand-in for the Facebook SDK's AppEventStore; calls are logged (not served): only the members the app calls.
package com.facebook.appevents;

import android.util.Log;

public final class AppEventStore {
    private AppEventStore() {
    }

    public static void persistEvents(AccessTokenAppIdPair accessTokenAppId, SessionEventsState appEvents) {
        // Only logs; the Facebook SDK writes the events to a file.
        Log.i("FacebookStub", "persistEvents " + accessTokenAppId + " " + appEvents);
    }
}
