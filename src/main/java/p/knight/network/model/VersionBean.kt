/*
 * Mutable data class holding three nullable strings and an Int that defaults to zero.
 */
package p.knight.network.model

data class VersionBean (
    var version: String? = null,
    var appPackage: String? = null,
    var type: String? = null,
    var video: Int = 0,
)
