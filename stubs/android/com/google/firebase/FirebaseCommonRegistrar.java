// Stand-in for Firebase's FirebaseCommonRegistrar (not served): only the members the app calls.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    /** A version extractor: the app's target SDK. */
    public static String b(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /** A version extractor: the app's minimum SDK. */
    public static String c(Context context) {
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }
}
