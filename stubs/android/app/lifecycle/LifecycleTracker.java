// Stand-in for the Facebook SDK's internal lifecycle tracker (not served): only the members the app calls.
package app.lifecycle;

public final class LifecycleTracker {
    public static final LifecycleTracker INSTANCE = new LifecycleTracker();

    private LifecycleTracker() {
    }
}
