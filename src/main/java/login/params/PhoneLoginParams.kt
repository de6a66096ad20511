/*
 * Holds the package, version, channel and token values for phone login.
 */
package login.params

data class PhoneLoginParams(
    val pkg: String,
    val versionCode: Int,
    val versionName: String,
    val phoneChannel: String,
    val tk: String,
    val ch: String = "cn",
    val isLogined: Boolean = false
)
