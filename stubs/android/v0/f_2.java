// Stand-in for the Facebook SDK's iap InAppPurchaseRestorer (R8 name v0.f_2) (not served): only the members the app calls.
package v0;

public class f_2 {
    public static final f_2 a = new f_2();

    public void a(r_2.a_2 billingClientVersion, String packageName) {
    }
}
