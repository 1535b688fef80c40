// Stand-in for androidx.window's ExtensionEmbeddingBackend (not served): only the members the app calls.
package androidx.window.embedding;

import java.util.List;

public class ExtensionEmbeddingBackend {
    /**
     * Its lambda forwards nothing to the callback.
     */
    public static class SplitListenerWrapper {
        /** The callback.accept(splits) lambda. */
        public static void a(SplitListenerWrapper wrapper, List splits) {
        }
    }
}
