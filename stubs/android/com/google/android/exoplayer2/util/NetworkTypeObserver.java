// Stand-in for ExoPlayer's NetworkTypeObserver (not served): only the members the app calls.
package com.google.android.exoplayer2.util;

public class NetworkTypeObserver {
    public interface Listener {
    }

    /** The register lambda. */
    public static void a(NetworkTypeObserver observer, Listener listener) {
    }
}
