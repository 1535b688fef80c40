// Stand-in for the Facebook SDK's AppEventsLogger; calls are logged (not served): only the members the app calls.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public final class AppEventsLogger {
    public static final String TAG = "FacebookStub";

    private AppEventsLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void activateApp(Application application, String applicationId) {
            Log.i(TAG, "activateApp " + application.getPackageName() + " applicationId=" + applicationId);
        }

        public static String getInstallReferrer() {
            // Always null; the Facebook SDK returns the saved install referrer.
            return null;
        }
    }
}
