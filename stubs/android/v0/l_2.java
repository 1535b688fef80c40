// Stand-in for the Facebook SDK's iap InAppPurchaseBillingClientWrapper (R8 name v0.l_2) (not served): only the members the app calls.
package v0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class l_2 {
    public static a_2 G;
    public Object a;
    public Class b;
    public Class o;
    public Method q;

    public static class a_2 {
    }

    public Object e(r_2.b_2 productType) {
        return productType;
    }

    public class b_2 implements InvocationHandler {
        public final Object[] args;

        public b_2(Object[] args) {
            this.args = args;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] methodArgs) {
            return null;
        }
    }
}
