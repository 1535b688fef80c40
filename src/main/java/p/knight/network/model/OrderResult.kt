/*
 * Order query reply: a count, at most one order, a refusal flag and the next date.
 */
package p.knight.network.model

data class OrderResult(
        val count: Int = 0,
        val orders: OrderInfo? = null,
        val is_refused: Int = 0,
        val next_date: String? = null,
        val perfect_status: Int = 0
)
