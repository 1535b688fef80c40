// Stand-in for the Facebook SDK's internal tracking manager (not served): only the members the app calls.
package tracking;

public final class TrackingManager {
    public static final TrackingManager INSTANCE = new TrackingManager();
    public static boolean enabled;

    private TrackingManager() {
    }

    public void start() {
    }
}
