/*
 * Starts a repayment for the given amount string and posts the response to submitResult.
 */
package app.task

import p.knight.network.request.impl.BaseRequestImpl

suspend fun BaseViewModel.repaymentInitiation(amount: String) {
    BaseRequestImpl.requestResult { api, _ ->
        api.repaymentInitiation(amount)
    }.let {
        submitResult.postValue(it)
    }
}
