// Stand-in for the Facebook SDK's ViewOnClickListener (not served): only the members the app calls.
package com.facebook.appevents.suggestedevents;

import java.util.HashSet;

public final class ViewOnClickListener {
    public static final HashSet<String> e = new HashSet<>();

    private ViewOnClickListener() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void processPredictedResult(String queriedEvent, String buttonText, float[] dense) {
        }
    }
}
