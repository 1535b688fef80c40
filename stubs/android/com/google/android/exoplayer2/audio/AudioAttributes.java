// Stand-in for ExoPlayer's AudioAttributes (not served): only the members the app calls.
package com.google.android.exoplayer2.audio;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class AudioAttributes implements Bundleable {
    /** fromBundle */
    public static AudioAttributes a(Bundle bundle) {
        // Ignores the bundle; ExoPlayer reads content type, flags and usage from it.
        return new AudioAttributes();
    }
}
