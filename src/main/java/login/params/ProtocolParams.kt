/*
 * Holds the user agreement and privacy policy URLs as plain strings.
 */
package login.params

data class ProtocolParams(
    val userProtocolUrl: String,
    val privacyProtocolUrl: String
)
