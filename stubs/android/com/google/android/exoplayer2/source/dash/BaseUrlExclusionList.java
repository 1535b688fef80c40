// Stand-in for ExoPlayer's dash BaseUrlExclusionList (not served): only the members the app calls.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

public class BaseUrlExclusionList {
    /** The priority comparator. */
    public static int a(BaseUrl first, BaseUrl second) {
        return Integer.compare(first.priority, second.priority);
    }
}
