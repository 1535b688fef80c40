// Stand-in for ExoPlayer's DecoderReuseEvaluation (not served): only the members the app calls.
package com.google.android.exoplayer2.decoder;

public class DecoderReuseEvaluation {
}
