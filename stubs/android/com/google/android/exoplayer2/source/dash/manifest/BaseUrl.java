// Stand-in for ExoPlayer's dash BaseUrl (not served): only the members the app calls.
package com.google.android.exoplayer2.source.dash.manifest;

/**
 * Lacks ExoPlayer's serviceLocation and weight fields.
 */
public class BaseUrl {
    public final String url;
    public final int priority;

    public BaseUrl(String url, int priority) {
        this.url = url;
        this.priority = priority;
    }
}
