// Stand-in for the Facebook SDK's AppEventQueue (R8 name m0.j_2) (not served): only the members the app calls.
package m0;

public final class j_2 {
    public static String a = "AppEventQueue";
}
