// Stand-in for the Facebook SDK's internal AnrHandler (not served): only the members the app calls.
package watchdog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WatchdogStarter {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private WatchdogStarter() {
    }

    public static void flush() {
    }
}
