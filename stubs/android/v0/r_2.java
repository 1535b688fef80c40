// Stand-in for the Facebook SDK's iap InAppPurchaseUtils (R8 name v0.r_2) (not served): only the members the app calls.
package v0;

import java.lang.reflect.Method;

public final class r_2 {
    private r_2() {
    }

    public static class a_2 {
    }

    public static class b_2 {
    }

    /** invokeMethod: calls the method reflectively, null when that fails. */
    public static Object d(Method method, Class clazz, Object obj, Object... args) {
        try {
            return method.invoke(obj, args);
        } catch (Exception e) {
            return null;
        }
    }
}
