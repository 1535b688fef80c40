/*
 * Default observer that sorts each BaseResponse into onSuccess or onFail and turns stream errors
 * into onFail.
 */
package p.knight.network.okhttp;

import android.util.Log;

import app.support.UnitObject;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import p.knight.network.response.BaseResponse;

import logging.LogUtils;

/**
 * 网络请求的回调
 *
 * 如果没有特殊的出错处理，可以直接使用这个回调
 * 1，转换异常处理；
 */
public final class NetSubscriber<T> extends BaseNetSubscriber<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        LogUtils.init();
        LogUtils.logger.log("httpLog --> onError", Log.ERROR, e);

        e.printStackTrace();
        // Network and parsing errors reach the callback with a null message, so callbacks must
        // accept null there.
        this.onFail(null, String.valueOf(UnitObject.INSTANCE));
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Codes 501 and 503 pass as success even when success is false. success=false with code
        // 400 goes to onFail, but with code 501 it goes to onSuccess.
        if (!response.getSuccess() && response.getCode() != 501 && response.getCode() != 503) {
            String message = response.getMessage();
            String json = (new Gson()).toJson(response.getResult());
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(response.result)");
            this.onFail(message, json);
        } else {
            this.onSuccess(response);
        }
    }
}
