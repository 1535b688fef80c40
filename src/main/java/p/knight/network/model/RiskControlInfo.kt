/*
 * Risk check reply: result code, amount, fee, term in days and due date.
 */
package p.knight.network.model

data class RiskControlInfo(
        val result: Int = 0,
        val amount: Double = 0.0,
        val originationFee: Double = 0.0,
        val days: Int = 0,
        val dueDate: String = ""
)
