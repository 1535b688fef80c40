// Stand-in for ExoPlayer's VideoSize (not served): only the members the app calls.
package com.google.android.exoplayer2.video;

/**
 * Lacks ExoPlayer's width and height fields.
 */
public class VideoSize {
}
