/*
 * Holds six nullable strings, each defaulting to null, compared by value.
 */
package p.knight.network.model

data class ConfigCodeInfo(
    val id: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val code: String? = null,
    val value: String? = null,
    val remark: String? = null
)
