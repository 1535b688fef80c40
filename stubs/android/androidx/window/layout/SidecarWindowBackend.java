// Stand-in for androidx.window's SidecarWindowBackend (not served): only the members the app calls.
package androidx.window.layout;

public class SidecarWindowBackend {
    /**
     * Its lambda forwards nothing to the callback.
     */
    public static class WindowLayoutChangeCallbackWrapper {
        /** The callback.accept(newLayout) lambda. */
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
        }
    }
}
