/*
 * Sends the user's collected parameters in one request and hands the outcome to the view model.
 */
package app.task

import p.knight.network.okhttp.ParamsBuilder
import p.knight.network.request.impl.BaseRequestImpl

object UpdateUserInfoCoroutine {

    /**
     * Submits the personal information collected in params; the result (null on failure) goes to
     * submitResult, which RetainCapitalActivity observes.
     */
    suspend fun run(viewModel: BaseViewModel, params: ParamsBuilder) {
        // params.build() runs inside the lambda, against the api that requestResult supplies.
        val result = BaseRequestImpl.requestResult { api, _ ->
            api.updateUserInfo(params.build())
        }
        viewModel.submitResult.postValue(result)
    }
}
