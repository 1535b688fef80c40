// Stand-in for the Facebook SDK's InAppPurchaseAutoLogger (not served): only the members the app calls.
package com.facebook.appevents.iap;

public class InAppPurchaseAutoLogger {
    public static final InAppPurchaseAutoLogger INSTANCE = new InAppPurchaseAutoLogger();

    /**
     * Does nothing; the Facebook SDK queries and logs purchases here.
     */
    public void logPurchase(InAppPurchaseUtils.BillingClientVersion billingClientVersion, String packageName) {
    }
}
