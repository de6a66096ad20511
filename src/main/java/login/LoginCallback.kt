package login

/**
 * The app-wide login callback given with the login config: the default behaviour of
 * LoginCallbackAdapter (PaySdk is told of each login).
 */
class LoginCallback : LoginCallbackAdapter()
