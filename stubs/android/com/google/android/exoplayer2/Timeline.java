// Stand-in for ExoPlayer's Timeline (not served): only the members the app calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class Timeline implements Bundleable {
    /** fromBundle */
    public static Timeline a(Bundle bundle) {
        // Ignores the bundle; ExoPlayer rebuilds windows and periods from it.
        return new Timeline();
    }

    public static class Window implements Bundleable {
        /** fromBundle */
        public static Window a(Bundle bundle) {
            return new Window();
        }
    }
}
