// Stand-in for the Facebook SDK's AppEventQueue (not served): only the members the app calls.
package com.facebook.appevents;

public final class AppEventQueue {
    public static String TAG = "AppEventQueue";
}
