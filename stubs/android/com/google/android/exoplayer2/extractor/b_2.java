// Stand-in for ExoPlayer's ExtractorsFactory default method (R8 name b_2) (not served): only the members the app calls.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
