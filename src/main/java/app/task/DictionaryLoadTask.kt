/*
 * Fetches regions under id "0" and then regions under the first one returned, posting both lists
 * and finally a null actionResult.
 */
package app.task

import p.knight.network.request.impl.BaseRequestImpl

suspend fun BaseViewModel.loadDictionary() {
    val response = BaseRequestImpl.requestResult { api, _ ->
        api.getSubordinateRegions("0")
    }
    // Subordinate regions of the first top-level region
    response?.result?.firstOrNull()?.let { info ->
        val subordinate = BaseRequestImpl.requestResult { api, _ ->
            api.getSubordinateRegions(info.id ?: "")
        }
        // Only runs when the first list has an element; otherwise cityCountyList is left
        // unchanged.
        cityCountyList.postValue(subordinate?.result)
    }
    countyList.postValue(response?.result)
    actionResult.postValue(null)
}
