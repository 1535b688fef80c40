// Stand-in for ExoPlayer's MatroskaExtractor (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Parses nothing, unlike ExoPlayer's Matroska extractor.
 */
public class MatroskaExtractor implements Extractor {
    /** FACTORY */
    public static Extractor[] a() {
        return new Extractor[]{new MatroskaExtractor()};
    }
}
