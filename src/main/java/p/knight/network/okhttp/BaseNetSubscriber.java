/*
 * Rx observer of BaseResponse values that forwards onSuccess and onFail to a caller's callback.
 * addSubscriber must run before any event arrives, or either call throws an uninitialized-property
 * error. Subclasses decide which responses count as success.
 */
package p.knight.network.okhttp;

import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

import p.knight.network.response.BaseResponse;

/**
 * 封装了返回结果的处理，返回结果 T 转化为 BaseResponse<T> 回调处理
 * <p>
 * 由业务方传递一个 INetSubscriber<T> 回调
 */
public abstract class BaseNetSubscriber<T> extends DisposableObserver<BaseResponse<T>> implements INetSubscriber<T> {

    private INetSubscriber<T> subscriber;

    /**
     * Returns this so the result can go straight into subscribe, and a later call replaces the
     * earlier callback.
     */
    public final BaseNetSubscriber<T> addSubscriber(INetSubscriber<T> subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        this.subscriber = subscriber;
        return this;
    }

    @Override
    public void onFail(String message, String data) {
        // data must be non-null, while message may be null.
        Intrinsics.checkNotNullParameter(data, "data");
        INetSubscriber<T> current = subscriber;
        if (subscriber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriber");
        }
        current.onFail(message, data);
    }

    @Override
    public void onSuccess(BaseResponse<T> result) {
        INetSubscriber<T> current = subscriber;
        if (subscriber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriber");
        }
        current.onSuccess(result);
    }
}
