// Stand-in for ExoPlayer's AdPlaybackState (not served): only the members the app calls.
package com.google.android.exoplayer2.source.ads;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class AdPlaybackState {
    public static class AdGroup implements Bundleable {
        /** fromBundle */
        public static AdGroup a(Bundle bundle) {
            // Bundle ignored; ExoPlayer rebuilds the ad group from it.
            return new AdGroup();
        }
    }
}
