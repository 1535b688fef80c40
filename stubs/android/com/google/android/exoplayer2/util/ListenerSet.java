// Stand-in for ExoPlayer's ListenerSet (not served): only the members the app calls.
package com.google.android.exoplayer2.util;

/**
 * Holds no listeners, unlike ExoPlayer's.
 */
public class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
