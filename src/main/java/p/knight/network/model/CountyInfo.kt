/*
 * Holds five nullable strings, each null by default, with value-based equality.
 */
package p.knight.network.model

data class CountyInfo(
    val id: String? = null,
    val name: String? = null,
    val pid: String? = null,
    val hasChild: String? = null,
    val code: String? = null
)
