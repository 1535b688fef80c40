// Stand-in for ExoPlayer's TrackSelectionOverrides (not served): only the members the app calls.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class TrackSelectionOverrides {
    public static class TrackSelectionOverride implements Bundleable {
        /** fromBundle */
        public static TrackSelectionOverride a(Bundle bundle) {
            // Bundle ignored; ExoPlayer restores group and track indices.
            return new TrackSelectionOverride();
        }
    }
}
