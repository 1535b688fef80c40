// Stand-in for the Facebook SDK's AnalyticsUserIDStore/AppEventsLoggerImpl (R8 name m0.l_2) (not served): only the members the app calls.
package m0;

import android.content.Context;

import java.util.UUID;

public final class l_2 {
    private l_2() {
    }

    public static final class a_2 {
        private static String guid;

        private a_2() {
        }

        /** getAnonymousAppDeviceGUID */
        public static synchronized String a(Context context) {
            if (guid == null) {
                guid = "XZ" + UUID.randomUUID();
            }
            return guid;
        }
    }
}
