// Stand-in for ExoPlayer's PsExtractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Parses nothing, unlike ExoPlayer's PS extractor.
 */
public class PsExtractor implements Extractor {
    /** FACTORY */
    public static Extractor[] a() {
        return new Extractor[]{new PsExtractor()};
    }
}
