package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.jvm.internal.Intrinsics;

import v0.l_2;
import v0.r_2;

public final class d_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    public final Object b;
    public final Object c;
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
                l_2 wrapper = (l_2) this.b;
                r_2.b_2 productType = (r_2.b_2) this.c;
                Runnable completionHandler = (Runnable) this.d;
                l_2.a_2 companion = l_2.G;
                // Nothing runs when isObjectCrashing reports true for l_2.
                if (!CrashShieldHandler.isObjectCrashing(l_2.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(wrapper, "this$0");
                        Intrinsics.checkNotNullParameter(productType, "$productType");
                        Intrinsics.checkNotNullParameter(completionHandler, "$completionHandler");
                        // Listener proxy that forwards the product type and completion handler
                        Object listener = Proxy.newProxyInstance(wrapper.o.getClassLoader(), new Class[]{wrapper.o},
                                wrapper.new b_2(new Object[]{productType, completionHandler}));
                        Class clazz = wrapper.b;
                        Method method = wrapper.q;
                        // client stays null if isObjectCrashing reports true for wrapper or reading a
                        // throws, and r_2.d then receives null.
                        Object client = null;
                        if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                            try {
                                client = wrapper.a;
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(wrapper, th);
                            }
                        }
                        r_2.d(method, clazz, client, wrapper.e(productType), listener);
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(l_2.class, th2);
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
