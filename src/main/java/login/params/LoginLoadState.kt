package login.params

/**
 * Load state of the phone-login page; -1 before anything has loaded.
 */
data class LoginLoadState(val state: Int)
