// Stand-in for ExoPlayer's Player (not served): only the members the app calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Player {
    interface Listener {
        default void onRenderedFirstFrame() {
        }

        default void onSeekProcessed() {
        }
    }

    class Commands implements Bundleable {
        /** fromBundle */
        public static Commands a(Bundle bundle) {
            // Ignores the bundle; ExoPlayer reads the command list from it.
            return new Commands();
        }
    }
}
