package androidx.room;

import android.os.Bundle;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.facebook.FacebookRequestError;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;

import l0.m;
import l0.t_2;

import app.reflect.k_2;

public final class f_2 implements Runnable {
    // Selects which call run() makes.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public f_2(Object obj, int i, Object obj2, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.a((QueryInterceptorDatabase) this.b, (SupportSQLiteQuery) this.c, (QueryInterceptorProgram) this.d);
                return;
            default:
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) this.b;
                LoginClient.Request request = (LoginClient.Request) this.c;
                Bundle extras = (Bundle) this.d;
                k_2.f(handler, "this$0");
                k_2.f(request, "$request");
                k_2.f(extras, "$extras");
                try {
                    // o runs only after i returns. If i throws, o is skipped and n reports the
                    // failure for the same request.
                    handler.i(extras, request);
                    handler.o(extras, request);
                    return;
                } catch (t_2 serviceException) {
                    FacebookRequestError requestError = serviceException.getRequestError();
                    handler.n(request, requestError.d, requestError.a(), String.valueOf(requestError.b));
                    return;
                } catch (m ex) {
                    handler.n(request, null, ex.getMessage(), null);
                    return;
                }
        }
    }
}
