/*
 * Logs in, keeps the returned token on the app instance and as JSON in private preferences, then
 * posts the whole response.
 */
package app.task

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import p.knight.BaseApp
import p.knight.network.request.impl.BaseRequestImpl

suspend fun BaseViewModel.login(phone: String, pwd: String) {
    BaseRequestImpl.requestResult { api, _ ->
        api.login(phone, pwd, "130")
    }.let {
        BaseApp.instance.token = it?.result
        // Persist the token as JSON
        val json = GsonUtils.toJson(it?.result)
        // commit() writes synchronously, so the token is saved before tokenResult observers are
        // notified.
        BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit()
            .putString("token", json).commit()
        tokenResult.postValue(it)
    }
}
