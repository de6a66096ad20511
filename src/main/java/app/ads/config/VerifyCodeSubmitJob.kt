/*
 * Sends a phone number and SMS verification code to the login API as a suspend call, then reports
 * the outcome through PhoneLoginHelper's callback. The fragment's loading state is shown first and
 * hidden at the end; a message code of 200 counts as success and closes the login page and
 * activity.
 */
package app.ads.config

import app.subscribe.ui.Logger
import kotlin.coroutines.cancellation.CancellationException
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.data.OneKeyLoginRequestBean
import com.jywell.phonelogin.data.OneKeyLoginResultBean
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import login.params.LoginApi
import login.phone.PhoneLoginManager

class VerifyCodeSubmitJob(private val frag: PlVerifyInputFrag, private val phoneNumber: String, private val verifyCode: String) {
    suspend operator fun invoke() {
        PlVerifyInputFrag.Companion.showLoading(frag)
        val obtain = OneKeyLoginRequestBean().apply {
            this.phoneNumber = this@VerifyCodeSubmitJob.phoneNumber
            this.verifyCode = this@VerifyCodeSubmitJob.verifyCode
        }
        Logger.log("PhoneLoginHelper", "submitVerify:${obtain.phoneNumber} -- ***")
        var loginResult: OneKeyLoginResultBean? = null
        try {
            // With no Retrofit instance there is no API, no request is made, and the result stays
            // null.
            val loginApi = PhoneLoginHelper.mRetrofit?.create(LoginApi::class.java)
            if (loginApi != null) {
                loginResult = loginApi.login(PhoneLoginHelper.params.appId, PhoneLoginHelper.params.appKey, "android", 8, obtain)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }

        // A missing result logs -100, for example after a network exception.
        val code = loginResult?.message?.code ?: -100
        Logger.log("PhoneLoginHelper", "checkVerifyCode:$code")

        val message = loginResult?.message
        if (message != null && message.code == 200) {
            PhoneLoginHelper.mPlCallback?.onLoginSuccess("sms_login")
            try {
                PhoneLoginManager.mPnHelper?.quitLoginPage()
                // Errors while closing the page are ignored, since success has already been
                // reported.
                frag.requireActivity().finish()
            } catch (e: Exception) {
            }
        } else if (message != null && PhoneLoginHelper.mPlCallback != null) {
            // A null messageInfo becomes the text "null" through the string template.
            PhoneLoginHelper.mPlCallback?.onLoginFailure("sms_login", message.code.toString(), "${message.messageInfo}", "")
        } else {
            // No usable response: reported as a network error
            PhoneLoginHelper.mPlCallback?.onLoginFailure("sms_login", "-1", "-1", "net_err")
        }
        PlVerifyInputFrag.Companion.hideLoading(frag)
    }
}
