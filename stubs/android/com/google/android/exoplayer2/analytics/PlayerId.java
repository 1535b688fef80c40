// Stand-in for ExoPlayer's PlayerId (not served): only the members the app calls.
package com.google.android.exoplayer2.analytics;

public class PlayerId {
}
