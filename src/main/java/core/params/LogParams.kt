/*
 * Holds logging settings: whether the default log is used, and its tag.
 */
package core.params

data class LogParams(
    val useDefaultLog: Boolean = true,
    val tag: String = "OkHttpClientHelper",
)
