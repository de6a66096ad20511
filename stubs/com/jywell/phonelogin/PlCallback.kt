// Stand-in for the phone-login SDK's internal callback relay (com.jywell.phonelogin): passes login events on to
// the app's login callback (set with PhoneLoginHelper.setLoginCallBack), calling its methods by name.
package com.jywell.phonelogin

import android.util.Log

class PlCallback(private val target: Any) {

    /** SMS code sent. */
    fun onSuccess() {
    }

    /** SMS code not sent. */
    fun onFailure(code: String, reason: String, msg: String) {
        Log.d(TAG, "sms send failed $code $reason $msg")
    }

    /** A login of [type] was started. */
    fun onLogin(type: String) {
        call("onLoginStart", type)
    }

    fun onAuthPageOpened() {
        call("onLaunchAuthorizationPage", "one_key_login")
    }

    fun onLoginSuccess(type: String) {
        call("onLoginSuccess", type)
    }

    fun onLoginFailure(type: String, code: String, reason: String, msg: String) {
        call("onError", type, code, reason, msg)
    }

    fun onLoginError(code: String, msg: String) {
        call("onError", "one_key_login", code, code, msg)
    }

    fun onLoginErrorEvent(type: String, code: String, reason: String, msg: String) {
        call("onError", type, code, reason, msg)
    }

    /** A login event; with a code it is a failure, without one the user left the page. */
    fun onLoginEvent(type: String, code: String = "", reason: String = "", msg: String = "") {
        if (code.isNotEmpty()) {
            call("onError", type, code, reason, msg)
        } else {
            call("onLoginComplete", type)
        }
    }

    private fun call(name: String, vararg args: String) {
        val method = target.javaClass.methods.firstOrNull { m ->
            m.name == name && m.parameterTypes.size == args.size && m.parameterTypes.all { it == String::class.java }
        } ?: return
        try {
            method.invoke(target, *args)
        } catch (e: Exception) {
            Log.w(TAG, "login callback $name failed", e)
        }
    }

    private companion object {
        const val TAG = "PhoneLoginHelper"
    }
}
