// Stand-in for the Facebook SDK's AppEventsLogger (R8 name m0.n_2); calls are logged (not served): only the members the app calls.
package m0;

import android.app.Application;
import android.util.Log;

public final class n_2 {
    public static final String c = "FacebookStub";

    private n_2() {
    }

    /** AppEventsLogger.Companion */
    public static final class a_2 {
        private a_2() {
        }

        /** activateApp */
        public static void b(Application application, String applicationId) {
            Log.i(c, "activateApp " + application.getPackageName() + " applicationId=" + applicationId);
        }

        /** getInstallReferrer */
        public static String e() {
            return null;
        }
    }
}
