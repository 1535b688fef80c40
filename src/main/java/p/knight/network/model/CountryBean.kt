/*
 * Mutable country record whose strings default to null and id to zero.
 */
package p.knight.network.model

data class CountryBean(
    var areaCode: String? = null,
    var enName: String? = null,//English name
    var id: Int = 0,
    var name: String? = null,//Name
    var selfName: String? = null,
    var abbreviate: String? = null
)
