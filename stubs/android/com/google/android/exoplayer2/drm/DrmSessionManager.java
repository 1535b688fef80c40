// Stand-in for ExoPlayer's DrmSessionManager (not served): only the members the app calls.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        void release();
    }
}
