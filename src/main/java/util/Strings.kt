package util

/** String helpers for generated-style Java code. */
object Strings {
    /** Joins [prefix] and the text of [value] ("null" for null), as Java's `+` does. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
