/*
 * A Runnable with a selector and three untyped references. Apart from the empty case 0, it runs a
 * native-app login handler's code exchange on the result extras and then reports success or
 * failure for the request back to that handler. Only FacebookException and its service subtype are
 * caught, so any other exception thrown by the exchange propagates out of run().
 */
package androidx.room;

import android.os.Bundle;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.facebook.FacebookRequestError;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;

import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;

import kotlin.jvm.internal.Intrinsics;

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
                // The query-callback lambda of QueryInterceptorDatabase is private in Room 2.6.1: no public call does it.
                return;
            default:
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) this.b;
                LoginClient.Request request = (LoginClient.Request) this.c;
                Bundle extras = (Bundle) this.d;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(extras, "$extras");
                try {
                    // handleResultOk runs only after processCodeExchange returns. If that throws,
                    // handleResultOk is skipped and handleResultError reports the failure for the same request.
                    handler.processCodeExchange(extras, request);
                    handler.handleResultOk(extras, request);
                    return;
                } catch (FacebookServiceException serviceException) {
                    FacebookRequestError requestError = serviceException.getRequestError();
                    handler.handleResultError(request, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
                    return;
                } catch (FacebookException ex) {
                    // Any other FacebookException reports only its message, with null for the
                    // error type and the code.
                    handler.handleResultError(request, null, ex.getMessage(), null);
                    return;
                }
        }
    }
}
