// Stand-in for the Facebook SDK's FacebookSdk; analytics calls are logged (not served): only the members the app calls.
package com.facebook;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();
    public static final String TAG = "FacebookStub";
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    public static boolean hasCustomTabsPrefetching;
    public static boolean ignoreAppSwitchToLoggedOut;
    public static boolean bypassAppSwitch;
    public static String facebookDomain = "facebook.com";
    public static Object graphRequestCreator = new Object();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        Log.i(TAG, "sdkInitialize " + context.getPackageName());
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getApplicationId() {
        // Package name here; the Facebook SDK gives the app ID read from the manifest.
        return applicationContext == null ? null : applicationContext.getPackageName();
    }

    public static boolean getLimitEventAndDataUsage(Context context) {
        // Fixed false; the Facebook SDK reads a stored flag.
        return false;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
