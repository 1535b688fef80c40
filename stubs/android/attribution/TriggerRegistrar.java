// Stand-in for the Facebook SDK's internal GpsAraTriggersManager (not served): only the members the app calls.
package attribution;

import gps.GpsDebugLogger;

public final class TriggerRegistrar {
    public static final TriggerRegistrar INSTANCE = new TriggerRegistrar();
    public static boolean enabled;
    public static GpsDebugLogger debugLogger;
    public static String triggerUrl;

    private TriggerRegistrar() {
    }
}
