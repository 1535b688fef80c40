// Stand-in for androidx.navigation's NavController (not served): only the members the app calls.
package androidx.navigation;

public class NavController {
}
