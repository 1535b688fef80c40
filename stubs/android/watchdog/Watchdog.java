// Stand-in for the Facebook SDK's internal ANRDetector (not served): only the members the app calls.
package watchdog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class Watchdog {
    public static int state;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable checkTask = () -> {
    };

    private Watchdog() {
    }
}
