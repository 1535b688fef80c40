// Stand-in for the Facebook SDK's internal Utility instance (R8 name y0_2) (not served): only the members the app calls.
package app.dialog;

public final class y0_2 {
    public static final y0_2 a = new y0_2();
}
