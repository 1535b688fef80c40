// Stand-in for ExoPlayer's HlsMediaChunkExtractor (not served): only the members the app calls.
package com.google.android.exoplayer2.source.hls;

/**
 * Lacks ExoPlayer's init and read methods.
 */
public interface HlsMediaChunkExtractor {
}
