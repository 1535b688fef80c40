/*
 * Holds the one OkHttpClient and Retrofit that the app builds through init(baseUrl). init must run
 * before either getter, since both throw while their field is unset, and calling init again
 * replaces both. Requests pass the header interceptor first, so the logging interceptor sees the
 * added token and content type. Every logged line then goes through logHttpLine, which also
 * watches response bodies for code 510 and signs the user out, handling a lost login for all calls
 * in one place.
 */
package p.knight.network.okhttp;

import com.blankj.utilcode.util.ToastUtils;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import p.knight.BaseApp;
import p.knight.base.BaseActivity;
import p.knight.network.intercept.RetrofitHeaderInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import logging.LogUtils;

public final class NetworkClientManager {

    public static final NetworkClientManager INSTANCE;
    /**
     * These are public static, so code can also read or assign them directly and skip the getter
     * checks.
     */
    public static OkHttpClient okHttpClient;
    public static Retrofit retrofit;

    public final OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (okHttpClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okHttpClient");
        }
        return client;
    }

    public final void setOkHttpClient(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "<set-?>");
        NetworkClientManager.okHttpClient = okHttpClient;
    }

    public final Retrofit getRetrofit() {
        Retrofit current = retrofit;
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrofit");
        }

        return current;
    }

    public final void setRetrofit(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "<set-?>");
        NetworkClientManager.retrofit = retrofit;
    }

    public final void init( String baseUrl) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Both timeouts are 31 seconds, and interceptors run in the order they are added.
        OkHttpClient okHttpClient = (new OkHttpClient.Builder())
                .readTimeout(31L, TimeUnit.SECONDS)
                .connectTimeout(31L, TimeUnit.SECONDS)
                .addInterceptor(new RetrofitHeaderInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(it -> logHttpLine(it)).setLevel(HttpLoggingInterceptor.Level.BODY))
                .dispatcher((new Dispatcher())).build();
        this.setOkHttpClient(okHttpClient);
        // Uses the client just built, so all Retrofit calls share its interceptors and timeouts.
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Builder()\n            .b…ent)\n            .build()");
        this.setRetrofit(retrofit);
    }

    private NetworkClientManager() {
    }

    static {
        NetworkClientManager manager = new NetworkClientManager();
        INSTANCE = manager;
    }

    private static final void logHttpLine( String it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // 处理是否需要登录
        if (it.startsWith("{")
                && it.endsWith("}")
                && it.contains("success")
                && it.contains("code")) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(it);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A line that fails to parse becomes an empty object, whose optBoolean is false and
            // optInt is 0, so nothing further happens.
            if (obj == null) {
                try {
                    obj = new JSONObject("{}");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            boolean success = obj.optBoolean("success");
            // For example, {"success":false,"code":510} shows the default text and logs out, while
            // {"success":true,"code":510} or code 500 does nothing here.
            if (!success && obj.optInt("code") == 510) {
                String message = obj.optString("message");
                if (message.length() == 0) {
                    message = "you have not logged in";
                }
                ToastUtils.showShort(message);

                BaseActivity activity = BaseApp.instance.getInstance().currentActivity;
                // With no current activity, only the toast is shown.
                if (activity != null) {
                    activity.logout();
                }
            }
        }


        boolean isEmpty = it.length() == 0;
        // Skips empty lines and lines with these prefixes, including the X-KNIGHT-TOKEN header
        // line, so the token line is not written to the debug log.
        if (!isEmpty && !it.startsWith("date:") && !it.startsWith("Content-") && !it.startsWith("content-") && !it.startsWith("--> END") && !it.startsWith("<-- END") && !it.startsWith("server: nginx") && !it.startsWith("vary:") && !it.startsWith("strict-") && !it.startsWith("X-KNIGHT-TOKEN")) {
            // Lines over 1024 characters are cut, so a 3000-character body logs only its first
            // 1024 characters.
            LogUtils.debug(it.length() > 1024 ?  "httpLog: " + it.substring(0, 1024) : "httpLog: " + it);
        }
    }
}
