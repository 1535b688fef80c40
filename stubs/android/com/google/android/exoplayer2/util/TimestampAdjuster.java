// Stand-in for ExoPlayer's TimestampAdjuster (not served): only the members the app calls.
package com.google.android.exoplayer2.util;

/**
 * Adjusts nothing, unlike ExoPlayer's.
 */
public class TimestampAdjuster {
}
