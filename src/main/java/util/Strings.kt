package util

object Strings {
    @JvmStatic
    fun concat(a: String?, b: Any?): String = a + b
}
