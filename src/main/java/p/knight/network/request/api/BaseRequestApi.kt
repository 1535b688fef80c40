/*
 * Each method is a Retrofit route that returns an RxJava Observable of the reply envelope, so
 * nothing is sent until a caller subscribes. Form routes carry @FormUrlEncoded because Retrofit
 * rejects @Field and @FieldMap without it, while GET routes put their arguments in the query
 * string. Routes with no typed result use BaseResponse<Any>.
 */
package p.knight.network.request.api

import io.reactivex.rxjava3.core.Observable
import p.knight.network.model.ConfigCodeInfo
import p.knight.network.model.CountyInfo
import p.knight.network.model.DictCodeInfo
import p.knight.network.model.OrderResult
import p.knight.network.model.RiskControlInfo
import p.knight.network.model.TokenResult
import p.knight.network.response.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The loan backend's routes. Bodies are form-encoded and RetrofitHeaderInterceptor adds the
 * X-KNIGHT-TOKEN header once a token is held. `app` is the app's channel id ("130").
 */
interface BaseRequestApi {

    /** type is "" for registration and "resetPwd" for a password reset. */
    @FormUrlEncoded
    @POST("api/user/sendSms")
    fun sendSms(@Field("phone") phone: String, @Field("type") type: String, @Field("app") app: String): Observable<BaseResponse<Any>>

    /**
     * code is the SMS code requested by sendSms with type "".
     */
    @FormUrlEncoded
    @POST("api/user/register")
    fun register(@Field("phone") phone: String, @Field("password") password: String, @Field("code") code: String, @Field("app") app: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/user/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String, @Field("app") app: String): Observable<BaseResponse<TokenResult>>

    /**
     * Unlike register and login, this sends no app field; its code comes from sendSms with type
     * "resetPwd".
     */
    @FormUrlEncoded
    @POST("api/user/resetPassword")
    fun resetPassword(@Field("phone") phone: String, @Field("password") password: String, @Field("code") code: String): Observable<BaseResponse<Any>>

    /** The personal information (RetainCapitalActivity's ParamsBuilder fields). */
    @FormUrlEncoded
    @POST("api/user/updateUserInfo")
    fun updateUserInfo(@FieldMap params: Map<String, String>): Observable<BaseResponse<Any>>

    @POST("api/user/accountCancellation")
    fun accountCancellation(): Observable<BaseResponse<Any>>

    @GET("api/loan/userLimit")
    fun getUserLimit(): Observable<BaseResponse<RiskControlInfo>>

    /**
     * MainActivity asks for this again every five seconds while result.result is 0.
     */
    @GET("api/loan/riskControlLimit")
    fun getRiskControlLimit(): Observable<BaseResponse<RiskControlInfo>>

    /**
     * amount is sent as text, so the caller chooses its formatting.
     */
    @FormUrlEncoded
    @POST("api/order/create")
    fun createOrder(@Field("amount") amount: String): Observable<BaseResponse<Any>>

    /**
     * MainActivity calls this on every resume; a non-null orders in the result moves the user on
     * to OrderActivity.
     */
    @GET("api/order/info")
    fun getOrderInfo(): Observable<BaseResponse<OrderResult>>

    @FormUrlEncoded
    @POST("api/order/repayment")
    fun repaymentInitiation(@Field("amount") amount: String): Observable<BaseResponse<Any>>

    @GET("api/config/info")
    fun getConfigInfo(@Query("code") code: String): Observable<BaseResponse<ConfigCodeInfo>>

    @GET("api/dict/data")
    fun getDictionaryData(@Query("dictCode") dictCode: String): Observable<BaseResponse<List<DictCodeInfo>>>

    /** RetrofitHeaderInterceptor rewrites "zxs8/gbo/7uBh?id=X" to "zxs8/gbo/7uBh/X"; id 0 is the top level. */
    @GET("zxs8/gbo/7uBh")
    fun getSubordinateRegions(@Query("id") id: String): Observable<BaseResponse<List<CountyInfo>>>

    @GET("api/app/settings")
    fun getSettings(): Observable<BaseResponse<Any>>

    @GET("api/user/profile")
    fun getProfile(): Observable<BaseResponse<Any>>

    @GET("api/app/status")
    fun getAppStatus(): Observable<BaseResponse<Any>>
}
