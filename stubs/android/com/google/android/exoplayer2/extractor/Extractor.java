// Stand-in for ExoPlayer's Extractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor;

/**
 * Lacks ExoPlayer's sniff, read and seek methods.
 */
public interface Extractor {
}
