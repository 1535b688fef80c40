// Stand-in for the Facebook SDK's internal FetchedAppSettings tooltip fields (R8 name t_2) (not served): only the members the app calls.
package app.dialog;

public class t_2 {
    public boolean c;
    public String b;
}
