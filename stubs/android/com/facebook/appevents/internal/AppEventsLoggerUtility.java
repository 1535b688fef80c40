// Stand-in for the Facebook SDK's AppEventsLoggerUtility (not served): only the members the app calls.
package com.facebook.appevents.internal;

import android.content.Context;

import com.facebook.internal.AttributionIdentifiers;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppEventsLoggerUtility {
    private AppEventsLoggerUtility() {
    }

    public enum GraphAPIActivityType {
        MOBILE_INSTALL_EVENT
    }

    /**
     * The attribution and context are ignored here; the Facebook SDK also adds attribution and
     * device fields from them.
     */
    public static JSONObject getJSONObjectForGraphAPICall(GraphAPIActivityType activityType, AttributionIdentifiers attribution, String anonymousAppDeviceGUID, boolean limitEventUsage, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", "MOBILE_APP_INSTALL");
        params.put("anon_id", anonymousAppDeviceGUID);
        params.put("application_tracking_enabled", !limitEventUsage);
        return params;
    }
}
