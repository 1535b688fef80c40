// Stand-in for ExoPlayer's FlacExtractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Parses nothing, unlike ExoPlayer's FLAC extractor.
 */
public class FlacExtractor implements Extractor {
    /** FACTORY */
    public static Extractor[] a() {
        return new Extractor[]{new FlacExtractor()};
    }
}
