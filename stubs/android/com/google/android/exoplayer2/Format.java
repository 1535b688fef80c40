// Stand-in for ExoPlayer's Format (not served): only the members the app calls.
package com.google.android.exoplayer2;

public class Format {
}
