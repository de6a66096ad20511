/*
 * Listener for the phone-login flow: lifecycle events carry a login type string, and failures
 * carry a code, a reason and a message.
 */
package login.params

/**
 * Events of the phone-login flow: start, success, failure, and taps on its pages.
 */
interface LoginCallback {
    fun onLoginFailure(code: String, reason: String, msg: String)
    fun onLoginSuccess(type: String)
    fun onLoginStart(type: String)
    fun onLoginComplete(type: String)
    fun onError(type: String, code: String, reason: String, msg: String)
    fun onAuthPrivacyClickListener()
    fun onUserPrivacyClickListener()
    fun onOtherLoginClickListener(type: String)
    fun onLaunchAuthorizationPage(type: String)
    fun onAuthorizationPageCallBack(type: String)
    fun onAuthorizationPageCallBackCloseClickListener()
    /**
     * Reports a failed Alipay token with Alipay's own code and message.
     */
    fun onAlipayTokenFail(aliCode: String, aliMsg: String)
}
