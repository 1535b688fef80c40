// Stand-in for the Facebook SDK's internal WorkQueue (R8 name e1_2) (not served): only the members the app calls.
package app.dialog;

public class e1_2 {
    /** WorkNode */
    public static class c_2 {
        public Runnable a;
    }

    /** finishItemAndStartNew */
    public void b(c_2 node) {
    }
}
