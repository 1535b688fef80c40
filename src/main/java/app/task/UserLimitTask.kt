/*
 * Fetches the user limit and posts the response to riskControlInfo.
 */
package app.task

import p.knight.network.request.impl.BaseRequestImpl

suspend fun BaseViewModel.getUserLimit() {
    riskControlInfo.postValue(BaseRequestImpl.requestResult { api, _ ->
        api.getUserLimit()
    })
}
