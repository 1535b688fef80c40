// Stand-in for the Facebook SDK's AccessTokenAppIdPair (R8 name m0.a_2) (not served): only the members the app calls.
package m0;

public class a_2 {
}
