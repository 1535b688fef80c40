/*
 * Rewrites each outgoing request before it goes on. One path pattern gets its id query turned into
 * a path segment, a form content type header is added, and the current token from BaseApp is
 * attached when present. The token is read again for every request, so a token changed later
 * applies to the next call.
 */
package p.knight.network.intercept;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import p.knight.BaseApp;
import p.knight.network.model.TokenResult;

public final class RetrofitHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept( Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        String method = "multipart";
        RequestBody body = request.body();
        MediaType contentType;
        String type = body != null && (contentType = body.contentType()) != null ? contentType.type() : null;
        if (method.equals(type)) {

        }
        // For example, ".../zxs8/gbo/7uBh?id=42" is sent as ".../zxs8/gbo/7uBh/42", and any text
        // after the id is kept as it is.
        if (request.url().toString().contains("zxs8/gbo/7uBh?id=")) {
            String url = request.url().toString().replace("zxs8/gbo/7uBh?id=","zxs8/gbo/7uBh/");
            requestBuilder.url(url);
        } else {
            requestBuilder.url(request.url().newBuilder().build());
        }

        requestBuilder.method(request.method(), request.body());
        // addHeader appends, so a Content-Type the request already carries stays alongside this
        // one.
        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");

        // 增加上 token
        TokenResult tokenResult =  BaseApp.instance.getInstance().token;
        if (tokenResult != null) {
            String token = tokenResult.getToken();
            if (token != null && token.length() > 0) {
                requestBuilder.addHeader("X-KNIGHT-TOKEN", token);
            }
        }

        Request newRequest =  requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
