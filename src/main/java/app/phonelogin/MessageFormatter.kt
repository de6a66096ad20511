package app.phonelogin

/**
 * Joins two strings into a builder that more parts can be appended to.
 */
object MessageFormatter {
    fun concat(first: String, second: String): StringBuilder = StringBuilder(first).append(second)
}
