package app.util

/**
 * Joins a key prefix and a package name into one preference key.
 */
object Formatter {
    @JvmStatic
    fun format(prefix: String, packageName: String): String = prefix + packageName
}
