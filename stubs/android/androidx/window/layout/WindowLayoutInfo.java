// Stand-in for androidx.window's WindowLayoutInfo (not served): only the members the app calls.
package androidx.window.layout;

public class WindowLayoutInfo {
}
