// Stand-in for ExoPlayer's DataSpec (not served): only the members the app calls.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Holds only uri and key; ExoPlayer's adds position, length, flags.
 */
public class DataSpec {
    public final Uri uri;
    public final String key;

    public DataSpec(Uri uri, String key) {
        this.uri = uri;
        this.key = key;
    }
}
