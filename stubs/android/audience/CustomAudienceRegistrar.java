// Stand-in for the Facebook SDK's internal GpsCustomAudienceManager (not served): only the members the app calls.
package audience;

import gps.GpsDebugLogger;

public final class CustomAudienceRegistrar {
    public static final CustomAudienceRegistrar INSTANCE = new CustomAudienceRegistrar();
    public static final String TAG = "CustomAudienceRegistrar";
    public static GpsDebugLogger gpsDebugLogger;

    private CustomAudienceRegistrar() {
    }
}
