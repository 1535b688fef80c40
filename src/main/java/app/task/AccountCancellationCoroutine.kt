/*
 * Sends the account-cancellation request through BaseRequestImpl without using the params
 * argument, and posts the result to the view model's submitResult.
 */
package app.task

import p.knight.network.okhttp.ParamsBuilder
import p.knight.network.request.api.BaseRequestApi
import p.knight.network.request.impl.BaseRequestImpl

object AccountCancellationCoroutine {

    suspend fun run(viewModel: BaseViewModel) {
        val result = BaseRequestImpl.requestResult(false) { mApi: BaseRequestApi, params: ParamsBuilder ->
            mApi.accountCancellation()
        }
        viewModel.submitResult.postValue(result)
    }
}
