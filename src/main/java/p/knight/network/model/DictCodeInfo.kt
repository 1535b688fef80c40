/*
 * Holds value, text and title strings, each defaulting to null.
 */
package p.knight.network.model

data class DictCodeInfo(
    val value: String? = null,
    val text: String? = null,
    val title: String? = null
)
