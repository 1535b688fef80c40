// Stand-in for ExoPlayer's DrmSessionManager (not served): only the members the app calls.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        /** A reference whose release does nothing. */
        DrmSessionReference EMPTY = () -> {
        };

        void release();
    }
}
