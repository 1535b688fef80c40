/*
 * Token reply with order and perfect statuses; perfect_status stays mutable after creation.
 */
package p.knight.network.model

data class TokenResult(
        val orders_status: Boolean? = null,
        var perfect_status: Int = 0,
        val token: String? = null
) : CommentModel()
