/*
 * Runs a Retrofit Observable. doRequest wraps the caller's callback in a fresh NetSubscriber, and
 * the Companion's handler subscribes on the IO scheduler and delivers results on the Android main
 * thread. The request therefore runs off the main thread, while every callback may touch views.
 * Each call subscribes at once with its own observer.
 */
package p.knight.network.okhttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import p.knight.network.response.BaseResponse;

public class NetFacade {

    public static final Companion Companion = new Companion(null);

    public final <T> void doRequest(Observable<BaseResponse<T>> observable, INetSubscriber<T> subscriber) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Companion.doRequestHandler(observable, new NetSubscriber<T>(), subscriber);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 主要是线程转换，就是用RxJava线程切换
         *
         * @param <T>
         * @return
         */
        private final <T> ObservableTransformer<Object, Object> transform() {
            // Raw casts let one untyped transformer apply to any BaseResponse stream, so no types
            // are checked here.
            return (ObservableTransformer)(ObservableTransformer<T, T>) (upstream) -> {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                // subscribeOn moves the network call onto an IO thread, and observeOn moves
                // onNext, onError and onComplete onto the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            };
        }

        /**
         * A caller can pass its own BaseNetSubscriber subclass here to change which responses
         * count as failures.
         */
        public final <T> void doRequestHandler(Observable<BaseResponse<T>> observable, BaseNetSubscriber<T> netSubscriber, INetSubscriber<T> subscriber) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            Intrinsics.checkNotNullParameter(netSubscriber, "netSubscriber");
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");
            observable.compose((ObservableTransformer)transform())
                    .subscribe(netSubscriber.addSubscriber(subscriber));
        }

    }

}
