// Stand-in for ExoPlayer's ExtractorInput (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor;

/**
 * Lacks ExoPlayer's read, peek and skip methods.
 */
public interface ExtractorInput {
}
