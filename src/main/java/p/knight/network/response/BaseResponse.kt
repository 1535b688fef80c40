package p.knight.network.response

/**
 * The backend's reply envelope. A reply with success false goes to onFail unless its code is 501 or
 * 503; code 510 with success false also logs the user out (NetworkClientManager). T is `out`, so a
 * BaseResponse<X> can be posted where a BaseResponse<X?> or BaseResponse<Any> is expected.
 */
data class BaseResponse<out T>(
    val success: Boolean = false,
    val code: Int = 0,
    val message: String? = null,
    val result: T? = null
)
