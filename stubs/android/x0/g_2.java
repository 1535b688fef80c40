// Stand-in for the Facebook SDK's AppEventsLoggerUtility (R8 name x0.g_2) (not served): only the members the app calls.
package x0;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class g_2 {
    private g_2() {
    }

    public enum a_2 {
        MOBILE_INSTALL_EVENT
    }

    /** getJSONObjectForGraphAPICall */
    public static JSONObject a(a_2 activityType, e1.b_2 attribution, String anonymousAppDeviceGUID, boolean limitEventUsage, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", "MOBILE_APP_INSTALL");
        params.put("anon_id", anonymousAppDeviceGUID);
        params.put("application_tracking_enabled", !limitEventUsage);
        return params;
    }
}
