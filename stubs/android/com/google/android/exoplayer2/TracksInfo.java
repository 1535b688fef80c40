// Stand-in for ExoPlayer's TracksInfo (not served): only the members the app calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class TracksInfo implements Bundleable {
    /** fromBundle */
    public static TracksInfo a(Bundle bundle) {
        // Ignores the bundle; ExoPlayer reads the track groups from it.
        return new TracksInfo();
    }

    public static class TrackGroupInfo implements Bundleable {
        /** fromBundle */
        public static TrackGroupInfo a(Bundle bundle) {
            return new TrackGroupInfo();
        }
    }
}
