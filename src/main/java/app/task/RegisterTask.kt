/*
 * Registers a phone account with password and code, posting the response to updateResult.
 */
package app.task

import p.knight.network.request.impl.BaseRequestImpl

suspend fun BaseViewModel.register(phone: String, pwd: String, code: String) {
    BaseRequestImpl.requestResult { api, _ ->
        api.register(phone, pwd, code, "130")
    }.let {
        updateResult.postValue(it)
    }
}
