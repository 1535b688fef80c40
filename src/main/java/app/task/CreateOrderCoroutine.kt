/*
 * Sends a create-order request for the given amount and posts the result to the view model's
 * submitResult.
 */
package app.task

import io.reactivex.rxjava3.core.Observable
import p.knight.network.okhttp.ParamsBuilder
import p.knight.network.request.api.BaseRequestApi
import p.knight.network.request.impl.BaseRequestImpl
import p.knight.network.response.BaseResponse

object CreateOrderCoroutine {

    suspend fun run(viewModel: BaseViewModel, amount: String) {
        val result = BaseRequestImpl.requestResult(
            apiRequest = CreateOrderApiCall(amount),
        )
        viewModel.submitResult.postValue(result)
    }

    /**
     * A named form of the request function that BaseRequestImpl takes; it keeps amount and ignores
     * the ParamsBuilder argument.
     */
    class CreateOrderApiCall(val amount: String) : (BaseRequestApi, ParamsBuilder) -> Observable<BaseResponse<Any>> {
        override fun invoke(mApi: BaseRequestApi, params: ParamsBuilder): Observable<BaseResponse<Any>> {
            return mApi.createOrder(amount)
        }
    }
}
