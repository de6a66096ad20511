package config

/**
 * The phone-login configuration the app set up, if any.
 */
object LoginConfig {
    @Volatile
    var current: login.LoginConfig? = null

    fun get(): login.LoginConfig? = current
}
