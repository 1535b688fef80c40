// Stand-in for ExoPlayer's DrmSessionEventListener (not served): only the members the app calls.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        /**
         * Empty here; ExoPlayer notifies each listener's onDrmKeysRestored.
         */
        public void drmKeysRestored() {
        }

        /** The drmSessionAcquired lambda. */
        public static void c(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }

        /** The drmSessionReleased lambda. */
        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener) {
        }
    }
}
