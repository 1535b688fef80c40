// Stand-in for ExoPlayer's AudioRendererEventListener (not served): only the members the app calls.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {
    class EventDispatcher {
        /** The enabled lambda. */
        public static void b(EventDispatcher dispatcher, DecoderCounters counters) {
        }

        /** The decoderReleased lambda. */
        public static void g(EventDispatcher dispatcher, String decoderName) {
        }
    }
}
