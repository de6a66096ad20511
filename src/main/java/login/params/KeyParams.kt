/*
 * Holds a key string and a flag for using a debug base URL, which defaults to false.
 */
package login.params

data class KeyParams(
    val key: String,
    val useDebugBaseUrl: Boolean = false
)
