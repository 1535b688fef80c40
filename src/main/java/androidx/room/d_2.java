/*
 * A Runnable that holds a selector and three untyped references and makes one of several calls on
 * run(). The main path, case 1, asks a billing client through reflection for the purchase history
 * of one product type. It builds a dynamic proxy that implements the wrapper's listener class,
 * whose handler receives the product type and the completion handler. It then invokes the
 * wrapper's queryPurchaseHistoryAsyncMethod on its billingClient with that proxy. In that case
 * every throwable is routed to CrashShieldHandler instead of leaving run(). The default case
 * passes all three references to a static dispatcher helper.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class d_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    /**
     * Receiver or first argument; for case 1 the billing client wrapper.
     */
    public final Object b;
    /**
     * For case 1, the product type whose history is queried.
     */
    public final Object c;
    /**
     * For case 1, the Runnable handed to the listener proxy; it is not run here.
     */
    public final Object d;

    public d_2(Object obj, int i, Object obj2, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The query-callback lambda of QueryInterceptorDatabase is private in Room 2.6.1: no public call does it.
                return;
            case 1:
                InAppPurchaseBillingClientWrapperV5V7 wrapper = (InAppPurchaseBillingClientWrapperV5V7) this.b;
                InAppPurchaseUtils.IAPProductType productType = (InAppPurchaseUtils.IAPProductType) this.c;
                Runnable completionHandler = (Runnable) this.d;
                InAppPurchaseBillingClientWrapperV5V7.Companion companion = InAppPurchaseBillingClientWrapperV5V7.Companion;
                // Nothing runs when isObjectCrashing reports true for the wrapper class.
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapperV5V7.class)) {
                    try {
                        // A null field makes these checks throw, and the catch at the end of this
                        // case absorbs it, so nothing is queried.
                        Intrinsics.checkNotNullParameter(wrapper, "this$0");
                        Intrinsics.checkNotNullParameter(productType, "$productType");
                        Intrinsics.checkNotNullParameter(completionHandler, "$completionHandler");
                        // Listener proxy that forwards the product type and completion handler
                        Object listener = Proxy.newProxyInstance(wrapper.purchaseHistoryResponseListenerClazz.getClassLoader(),
                                new Class[]{wrapper.purchaseHistoryResponseListenerClazz},
                                wrapper.new PurchaseHistoryResponseListenerWrapper(new Object[]{productType, completionHandler}));
                        Class clazz = wrapper.billingClientClazz;
                        Method method = wrapper.queryPurchaseHistoryAsyncMethod;
                        // client stays null if isObjectCrashing reports true for wrapper or reading a
                        // throws, and invokeMethod then receives null.
                        Object client = null;
                        // Checked against the wrapper object, unlike the outer check on its class;
                        // here a positive result only leaves client null, and the query call below
                        // still happens.
                        if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                            try {
                                client = wrapper.billingClient;
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(wrapper, th);
                            }
                        }
                        // Arguments go in order: method, declaring class, receiver, then the
                        // call's own arguments, which are the query params built for productType
                        // followed by the listener proxy.
                        InAppPurchaseUtils.invokeMethod(method, clazz, client, wrapper.getQueryPurchaseHistoryParams(productType), listener);
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(InAppPurchaseBillingClientWrapperV5V7.class, th2);
                        return;
                    }
                } else {
                    return;
                }
            default:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
                return;
        }
    }
}
