// Stand-in for ExoPlayer's VideoRendererEventListener (not served): only the members the app calls.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    /**
     * All methods are empty; ExoPlayer's dispatcher posts each event to the listener.
     */
    class EventDispatcher {
        /** The decoderReleased lambda. */
        public static void b(EventDispatcher dispatcher, String decoderName) {
        }

        /** The videoSizeChanged lambda. */
        public static void h(EventDispatcher dispatcher, VideoSize videoSize) {
        }

        /** The inputFormatChanged lambda. */
        public static void i(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        }
    }
}
