/*
 * Picks a platform-specific logger once at class load and exposes it as instance. The base class
 * prints to standard output and has no object formatters. The Android subclass writes to the
 * system log and supplies formatters for Bundle and Intent. Callers go through instance, so the
 * output they get depends only on whether the Android classes are present.
 */
package app.logging;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elvishew.xlog.formatter.message.object.IntentFormatter;
import com.elvishew.xlog.formatter.message.object.BundleFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Logger {

    public static final Logger instance;

    static {
        Logger logger;
        try {
            // Loading android.os.Build succeeds only on Android, so its presence selects
            // AndroidLogger; elsewhere the plain stdout logger is used.
            Class.forName("android.os.Build");
            logger = new AndroidLogger();
        } catch (ClassNotFoundException e) {
            logger = new Logger();
        }
        instance = logger;
    }

    public Map<Class<?>, Object> getSerializers() {
        return Collections.emptyMap();
    }

    public void print(String message) {
        System.out.println(message);
    }

    @SuppressLint("NewApi")
    public String getLineSeparator() {
        return System.lineSeparator();
    }

    public void warnAlreadyInitialized() {
        System.out.println("XLog is already initialized, do not initialize again");
    }

    public static final class AndroidLogger extends Logger {

        public static final Map<Class<?>, Object> serializers;
        static {
            Map<Class<?>, Object> map = new HashMap<>();
            map.put(Bundle.class, new BundleFormatter());
            map.put(Intent.class, new IntentFormatter());
            // Wrapped as read-only so callers of getSerializers cannot add or remove formatters.
            serializers = Collections.unmodifiableMap(map);
        }
        @Override
        public final Map<Class<?>, Object> getSerializers() {
            return serializers;
        }
        @Override
        public final void print(String message) {
            Log.e("XLog", message);
        }
        @Override
        public final String getLineSeparator() {
            return System.lineSeparator();
        }
        @Override
        public final void warnAlreadyInitialized() {
            Log.w("XLog", "XLog is already initialized, do not initialize again");
        }
    }
}
