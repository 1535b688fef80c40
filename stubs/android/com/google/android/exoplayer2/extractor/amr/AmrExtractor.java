// Stand-in for ExoPlayer's AmrExtractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor.amr;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Parses nothing, unlike ExoPlayer's AMR extractor.
 */
public class AmrExtractor implements Extractor {
    /** FACTORY */
    public static Extractor[] a() {
        return new Extractor[]{new AmrExtractor()};
    }
}
