/*
 * Requests an SMS of the given type and posts the response to submitResult, which repayment also
 * uses.
 */
package app.task

import p.knight.network.request.impl.BaseRequestImpl

suspend fun BaseViewModel.sendSms(phone: String, type: String) {
    BaseRequestImpl.requestResult { api, _ ->
        api.sendSms(phone, type, "130")
    }.let {
        submitResult.postValue(it)
    }
}
