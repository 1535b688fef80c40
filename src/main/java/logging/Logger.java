/*
 * Copies only the logLevel of a LogConfiguration into Config at construction, so later changes to
 * that configuration are not seen. Both log overloads forward to XLog.log with the level first.
 */
package logging;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;

/**
 * The logger xLog was set up with: its configured level (callers log only at that level or above)
 * and the log calls, which go to xLog's printers.
 */
public final class Logger {
    public final Config config;

    public Logger(LogConfiguration configuration) {
        config = new Config(configuration.logLevel);
    }

    public void log(int level, String message) {
        XLog.log(level, message);
    }

    public void log(String message, int level, Throwable throwable) {
        XLog.log(level, message, throwable);
    }

    public static final class Config {
        public final int level;

        Config(int level) {
            this.level = level;
        }
    }
}
