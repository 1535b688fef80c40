// Stand-in for ExoPlayer's Cue (not served): only the members the app calls.
package com.google.android.exoplayer2.text;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class Cue implements Bundleable {
    /** fromBundle */
    public static Cue a(Bundle bundle) {
        // Bundle ignored; ExoPlayer restores the cue's text and layout.
        return new Cue();
    }
}
