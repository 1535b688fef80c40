// Stand-in for ExoPlayer's FlvExtractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Parses nothing, unlike ExoPlayer's FLV extractor.
 */
public class FlvExtractor implements Extractor {
    /** FACTORY */
    public static Extractor[] a() {
        return new Extractor[]{new FlvExtractor()};
    }
}
