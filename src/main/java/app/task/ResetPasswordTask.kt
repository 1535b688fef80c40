/*
 * Resets the password for a phone number using the given code, posting the response to saveResult.
 */
package app.task

import p.knight.network.request.impl.BaseRequestImpl

suspend fun BaseViewModel.resetPassword(phone: String, pwd: String, code: String) {
    BaseRequestImpl.requestResult { api, _ ->
        api.resetPassword(phone, pwd, code)
    }.let {
        saveResult.postValue(it)
    }
}
