// Stand-in for ExoPlayer's empty DrmSessionReference release (R8 name k_2) (not served): only the members the app calls.
package com.google.android.exoplayer2.drm;

public final class k_2 {
    private k_2() {
    }

    public static void a() {
    }
}
