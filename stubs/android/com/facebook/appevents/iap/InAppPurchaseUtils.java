// Stand-in for the Facebook SDK's InAppPurchaseUtils (not served): only the members the app calls.
package com.facebook.appevents.iap;

import java.lang.reflect.Method;

public final class InAppPurchaseUtils {
    private InAppPurchaseUtils() {
    }

    public static class BillingClientVersion {
    }

    public static class IAPProductType {
    }

    /** Calls the method reflectively, null when that fails. */
    public static Object invokeMethod(Method method, Class clazz, Object obj, Object... args) {
        try {
            return method.invoke(obj, args);
        } catch (Exception e) {
            return null;
        }
    }
}
