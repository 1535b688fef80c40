// Stand-in for ExoPlayer's PlaybackParameters (not served): only the members the app calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackParameters implements Bundleable {
    /** fromBundle */
    public static PlaybackParameters a(Bundle bundle) {
        // Ignores the bundle; ExoPlayer reads speed and pitch from it.
        return new PlaybackParameters();
    }
}
