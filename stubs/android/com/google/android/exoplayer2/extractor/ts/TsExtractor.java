// Stand-in for ExoPlayer's TsExtractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Parses nothing, unlike ExoPlayer's TS extractor.
 */
public class TsExtractor implements Extractor {
    /** FACTORY */
    public static Extractor[] a() {
        return new Extractor[]{new TsExtractor()};
    }
}
