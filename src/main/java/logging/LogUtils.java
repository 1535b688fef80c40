/*
 * init performs only the same null check as checkInit and sets nothing. debug and log both go to
 * XLog.d, so they differ only in name, and neither of them reads logger.
 */
package logging;

import com.elvishew.xlog.XLog;

/**
 * The app's one logging helper over xLog. BaseApp sets {@link #logger} right after XLog.init, so
 * init() and checkInit() fail the way xLog does when it was never set up.
 */
public final class LogUtils {
    public static Logger logger;

    private LogUtils() {
    }

    public static void init() {
        checkInit();
    }

    public static void checkInit() {
        if (logger == null) {
            throw new IllegalStateException("Do you forget to initialize XLog?");
        }
    }

    public static void debug(String message) {
        XLog.d(message);
    }

    public static void log(String message) {
        XLog.d(message);
    }
}
