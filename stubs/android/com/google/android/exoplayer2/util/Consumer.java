// Stand-in for ExoPlayer's Consumer (not served): only the members the app calls.
package com.google.android.exoplayer2.util;

public interface Consumer<T> {
    void accept(T t);
}
