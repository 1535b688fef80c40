/*
 * Turns Observable-based Retrofit calls into suspend functions. Each call creates a BaseRequestApi
 * from NetworkClientManager.retrofit and new ParamsBuilder parameters, and passes both to the
 * caller's lambda. The Observable it returns goes to the inherited doRequest, with a subscriber
 * whose callbacks resume the coroutine. requestData yields only the response's result and
 * requestResult the whole BaseResponse; both resume with null on failure, optionally after a
 * toast.
 */
package p.knight.network.request.impl

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.core.Observable
import p.knight.network.okhttp.INetSubscriber
import p.knight.network.okhttp.NetFacade
import p.knight.network.okhttp.NetworkClientManager
import p.knight.network.okhttp.ParamsBuilder
import p.knight.network.request.api.BaseRequestApi
import p.knight.network.response.BaseResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 描述：通用网络实现
 */
object BaseRequestImpl : NetFacade() {

    suspend fun <T : Any?> requestData(showErrorToast: Boolean = true,
                                               apiRequest: (BaseRequestApi, ParamsBuilder) -> Observable<BaseResponse<T>>): T? = suspendCoroutine { continuation ->
        doRequest(
            apiRequest.invoke(
                NetworkClientManager.retrofit.create(BaseRequestApi::class.java),
                ParamsBuilder.newParams()),
            object: INetSubscriber<T>{
                override fun onFail(code: String?, data: String) {
                    // A toast appears only when enabled and the code is not "-". A null or empty
                    // code shows the generic message, and any other code is shown as the toast
                    // text itself.
                    if (showErrorToast && code != "-") {
                        ToastUtils.showShort(if (code == null || code.isEmpty()
                        ) "Please check your network or try again later" else code
                        )
                    }
                    continuation.resume(null)
                }

                override fun onSuccess(bean: BaseResponse<T>?) {
                    // A failure, a null bean and a null result all resume with null, so the caller
                    // cannot tell them apart.
                    continuation.resume(bean?.result)
                }
            })
    }

    suspend fun <T : Any?> requestResult(showErrorToast: Boolean = true,
                                         apiRequest: (BaseRequestApi, ParamsBuilder) -> Observable<BaseResponse<T>>): BaseResponse<T>? = suspendCoroutine { continuation ->
        doRequest(
            apiRequest.invoke(
                NetworkClientManager.retrofit.create(BaseRequestApi::class.java),
                ParamsBuilder.newParams()),
            object: INetSubscriber<T>{
                override fun onFail(code: String?, data: String) {
                    if (showErrorToast && code != "-") {
                        ToastUtils.showShort(if (code == null || code.isEmpty()
                        ) "Please check your network or try again later" else code
                        )
                    }
                    continuation.resume(null)
                }

                override fun onSuccess(bean: BaseResponse<T>?) {
                    // The whole response is passed on, or null when the subscriber received none.
                    continuation.resume(bean)
                }
            })
    }
}
