/*
 * Wraps calls to a shared request helper and hands their results to observers through LiveData
 * fields. The non-suspend methods launch on viewModelScope with the IO dispatcher, so they publish
 * with postValue, and their work is cancelled when the ViewModel is cleared. The suspend fetchers
 * return the response directly and must be called from a coroutine. Config lookups also read and
 * write the private "knight_config" preferences file, keyed as "code_" plus the config code.
 */
package app.task

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p.knight.BaseApp
import p.knight.network.model.CountyInfo
import p.knight.network.model.DictCodeInfo
import p.knight.network.model.OrderResult
import p.knight.network.model.RiskControlInfo
import p.knight.network.model.TokenResult
import p.knight.network.request.impl.BaseRequestImpl
import p.knight.network.response.BaseResponse

class BaseViewModel : ViewModel() {
    val tokenResult = MutableLiveData<BaseResponse<TokenResult?>>()
    val submitResult = MutableLiveData<BaseResponse<Any>>()
    val actionResult = MutableLiveData<Any>()
    val updateResult = MutableLiveData<BaseResponse<Any>>()
    val saveResult = MutableLiveData<BaseResponse<Any>>()
    val orderInfo = MutableLiveData<BaseResponse<OrderResult?>>()

    // 风控配置相关LiveData
    val riskControlInfo = MutableLiveData<BaseResponse<RiskControlInfo>>()
    
    // 配置信息相关LiveData
    val configValue = MutableLiveData<String>()
    
    // 字典相关LiveData
    val dictTypeList = MutableLiveData<List<DictCodeInfo>>()
    val dictStatusList = MutableLiveData<List<DictCodeInfo>>()
    val dictRegionList = MutableLiveData<List<DictCodeInfo>>()
    val dictLevelList = MutableLiveData<List<DictCodeInfo>>()
    val dictOtherList = MutableLiveData<List<DictCodeInfo>>()
    
    // 县区、市县相关LiveData
    val countyList = MutableLiveData<List<CountyInfo>>()
    val cityCountyList = MutableLiveData<List<CountyInfo>>()

    val subCountyList = MutableLiveData<List<CountyInfo>>()

    /**
     * Returns the nullable response without touching any LiveData, so the caller decides how to
     * use it; the next two fetchers work the same way.
     */
    suspend fun fetchSettings(): BaseResponse<*>? {
        return BaseRequestImpl.requestResult { api, _ ->
            api.getSettings()
        }
    }

    suspend fun fetchProfile(): BaseResponse<*>? {
        return BaseRequestImpl.requestResult { api, _ ->
            api.getProfile()
        }
    }

    suspend fun requestAppStatus(): BaseResponse<*>? {
        return BaseRequestImpl.requestResult { api, _ ->
            api.getAppStatus()
        }
    }
    
    fun getConfigInfo(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Cache first: a stored non-empty value is posted before the network call, so a
            // configValue observer can get two emissions, for example cached "a" and then server
            // "b".
            val cacheKey = "code_${code}"
            val cacheValue = BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE)
                .getString(cacheKey, "") ?: ""
            if (cacheValue.isNotEmpty()) {
                configValue.postValue(cacheValue)
            }
            val response = BaseRequestImpl.requestData { api, _ ->
                api.getConfigInfo(code)
            }

            // Only a non-null, non-empty server value replaces the cache and is posted again; an
            // empty or failed response leaves the cached value in place. commit writes
            // synchronously, which blocks only the IO thread here.
            if (response?.value != null && response.value!!.isNotEmpty()) {
                val key = "code_${code}"
                val value = response.value!!
                BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE)
                    .edit()
                    .putString(key, value)
                    .commit()
                configValue.postValue(response.value)
            }

            // The company config is refreshed into the cache under "code_knight_company" on every
            // call but is never posted, so it reaches only readers of the preferences file.
            val response_company = BaseRequestImpl.requestData { api, _ ->
                api.getConfigInfo("knight_company")
            }

            if (response_company?.value != null && response_company.value!!.isNotEmpty()) {
                val key = "code_knight_company"
                val value = response_company.value!!
                BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE)
                    .edit()
                    .putString(key, value)
                    .commit()
            }
        }
    }
    
    // 获取字典数据
    fun getDictionaryData(dictCode: String, data : MutableLiveData<List<DictCodeInfo>>) {
        // Posts into whichever LiveData the caller passes, so one method can fill dictTypeList,
        // dictStatusList and the other dictionary lists.
        viewModelScope.launch(Dispatchers.IO) {
            val response = BaseRequestImpl.requestResult<List<DictCodeInfo>> { api, _ ->
                api.getDictionaryData(dictCode)
            }
            // When the response or its result is null, null is posted, which replaces any list the
            // observer held before.
            data.postValue(response?.result)
        }
    }
    
    // 获取订单信息
    fun getOrderInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = BaseRequestImpl.requestResult<OrderResult> { api, _ ->
                api.getOrderInfo()
            }
            // Posts the whole response, so observers must handle a null response as well as a
            // failed status.
            orderInfo.postValue(response)
        }
    }
    
    // 获取风控配置
    fun getRiskControlLimit() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = BaseRequestImpl.requestResult<RiskControlInfo> { api, _ ->
                api.getRiskControlLimit()
            }
            riskControlInfo.postValue(response)
        }
    }

    fun getSubCountyList(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = BaseRequestImpl.requestResult<List<CountyInfo>> { api, _ ->
                api.getSubordinateRegions(id)
            }
            // As with the dictionary lists, a missing result posts null into subCountyList.
            subCountyList.postValue(response?.result)
        }
    }

    // 发起还款
    fun repay(amount: String) {
        // Runs repaymentInitiation on the IO dispatcher inside viewModelScope and passes the
        // amount string through unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            repaymentInitiation(amount)
        }
    }
}
