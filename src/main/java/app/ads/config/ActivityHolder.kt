package app.ads.config

import android.app.Activity
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.data.OneKeyLoginResultBean
import login.phone.PhoneLoginManager

/**
 * Handles the server's answer to a one-key login for [activity]: code 200 signs in and closes the
 * login page, any other answer is reported as a failure.
 */
class ActivityHolder(private val activity: Activity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val message = (result as? OneKeyLoginResultBean)?.message
        LoginLogHolder.log("oneKeyLogin:${message?.code ?: -100}")
        if (message != null && message.code == 200) {
            PhoneLoginHelper.mPlCallback?.onLoginSuccess("one_key_login")
            PhoneLoginManager.mPnHelper?.quitLoginPage()
        } else if (message != null) {
            PhoneLoginHelper.mPlCallback?.onLoginFailure("one_key_login", message.code.toString(), "${message.messageInfo}", "")
            PhoneLoginManager.mPnHelper?.quitLoginPage()
        } else {
            PhoneLoginHelper.mPlCallback?.onLoginFailure("one_key_login", "-1", "-1", "net_err")
            PhoneLoginManager.mPnHelper?.quitLoginPage()
        }
    }
}
