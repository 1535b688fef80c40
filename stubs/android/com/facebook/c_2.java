// Stand-in for the Facebook SDK's FacebookSdk (R8 name c_2); analytics calls are logged (not served): only the members the app calls.
package com.facebook;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static final String b = "FacebookStub";
    public static final HashSet<LoggingBehavior> c = new HashSet<>();
    public static boolean o;
    public static boolean p;
    public static boolean q;
    public static String t = "facebook.com";
    public static Object u = new Object();
    private static Context applicationContext;

    private c_2() {
    }

    /** sdkInitialize */
    public static void l(Context context) {
        applicationContext = context.getApplicationContext();
        Log.i(b, "sdkInitialize " + context.getPackageName());
    }

    /** getApplicationContext */
    public static Context a() {
        return applicationContext;
    }

    /** getApplicationId */
    public static String b() {
        return applicationContext == null ? null : applicationContext.getPackageName();
    }

    /** getLimitEventAndDataUsage */
    public static boolean g(Context context) {
        return false;
    }
}
