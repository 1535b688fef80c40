// Stand-in for the Facebook SDK's AppEventsLoggerImpl (not served): only the members the app calls.
package com.facebook.appevents;

import android.content.Context;

import java.util.UUID;

public final class AppEventsLoggerImpl {
    private AppEventsLoggerImpl() {
    }

    public static final class Companion {
        private static String guid;

        private Companion() {
        }

        public static synchronized String getAnonymousAppDeviceGUID(Context context) {
            // Held in memory only; the Facebook SDK saves it in preferences across runs.
            if (guid == null) {
                guid = "XZ" + UUID.randomUUID();
            }
            return guid;
        }
    }
}
