// Stand-in for the Facebook SDK's InAppPurchaseBillingClientWrapperV5V7 (not served): only the members the app calls.
package com.facebook.appevents.iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class InAppPurchaseBillingClientWrapperV5V7 {
    public static Companion Companion;
    public Object billingClient;
    public Class billingClientClazz;
    public Class purchaseHistoryResponseListenerClazz;
    public Method queryPurchaseHistoryAsyncMethod;

    public static class Companion {
    }

    public Object getQueryPurchaseHistoryParams(InAppPurchaseUtils.IAPProductType productType) {
        // Returns the product type itself; the Facebook SDK builds the billing library's query
        // params object by reflection.
        return productType;
    }

    public class PurchaseHistoryResponseListenerWrapper implements InvocationHandler {
        public final Object[] args;

        public PurchaseHistoryResponseListenerWrapper(Object[] args) {
            this.args = args;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] methodArgs) {
            return null;
        }
    }
}
