// Stand-in for ExoPlayer's Ac3Extractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Parses nothing, unlike ExoPlayer's AC-3 extractor.
 */
public class Ac3Extractor implements Extractor {
    /** FACTORY */
    public static Extractor[] a() {
        return new Extractor[]{new Ac3Extractor()};
    }
}
