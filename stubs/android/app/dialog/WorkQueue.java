// Stand-in for the Facebook SDK's internal WorkQueue (not served): only the members the app calls.
package app.dialog;

public class WorkQueue {
    public static class WorkNode {
        public Runnable callback;
    }

    public void finishItemAndStartNew(WorkNode node) {
    }
}
