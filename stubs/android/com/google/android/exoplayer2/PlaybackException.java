// Stand-in for ExoPlayer's PlaybackException (not served): only the members the app calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException extends Exception implements Bundleable {
    public PlaybackException(Bundle bundle) {
        super(bundle.getString("message"));
    }
}
