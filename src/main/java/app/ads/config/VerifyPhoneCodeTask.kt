/*
 * Requests a login SMS for one phone number and reports the outcome through a toast and through
 * PhoneLoginHelper.mPlCallback. A null response or message counts as a network failure and code
 * 200 as success; any other code is passed on as a server failure. Loading is shown first and
 * hidden after whichever branch runs.
 */
package app.ads.config

import android.os.Bundle
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import androidx.navigation.fragment.findNavController
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.jywell.phonelogin.data.OneKeyLoginRequestBean
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import app.subscribe.ui.Logger
import login.params.LoginApi

internal class VerifyPhoneCodeTask(
    private val fragment: PlPhoneInputFrag,
    private val phoneNumber: String,
    private val extraPhone: String
) {
    public suspend fun run() {
        fragment.showLoading()
        val bean = OneKeyLoginRequestBean().also {
            it.phoneNumber = phoneNumber
        }
        val tag = "PhoneLoginHelper"
        Logger.log(tag, "phone-get-verify:${bean.phoneNumber}")
        // A missing Retrofit instance and any non-cancellation exception from the request both give null, which is
        // handled below as a network failure.
        val response = try {
            PhoneLoginHelper.mRetrofit?.create(LoginApi::class.java)?.sendLoginSms(
                PhoneLoginHelper.params.appId,
                PhoneLoginHelper.params.appKey,
                "android",
                8,
                body = bean
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the generic catch below
            // would turn a cancel into a network-failure toast.
            throw e
        } catch (e: Exception) {
            null
        }
        // Logs -100 when there is no response or no message.
        Logger.log(tag, "phone-getVerifyResultCode:${response?.message?.code ?: -100}")

        val message = response?.message
        if (message == null || response == null) {
            Toast.makeText(
                fragment.requireContext(),
                R.string.str_pl_verify_fail,
                Toast.LENGTH_SHORT
            ).show()
            PhoneLoginHelper.mPlCallback?.onFailure("-1", "-1", "net_err")
        } else if (message.code == 200) {
            Toast.makeText(
                fragment.requireContext(),
                R.string.str_pl_verify_suc,
                Toast.LENGTH_SHORT
            ).show()
            // The callback fires before navigating, so success is reported even if navigation
            // fails.
            PhoneLoginHelper.mPlCallback?.onSuccess()
            try {
                // Any navigation failure is ignored; extra_phone carries extraPhone to the
                // destination.
                fragment.findNavController().navigate(R.id.pn_power_to_target_survey, Bundle().apply {
                    putString("extra_phone", extraPhone)
                })
            } catch (e: Exception) {
                //ignore
            }
        } else {
            // The server code and messageInfo reach the callback before a toast is chosen; a null
            // messageInfo is sent as an empty string.
            PhoneLoginHelper.mPlCallback?.onFailure(
                message.code.toString(),
                message.messageInfo ?: "",
                ""
            )
            // Only code 401 with messageInfo exactly "H4002" gets the time-space toast; for
            // example, 401 with other info, or 500, gets the generic failure toast.
            if (message.code == 401 && message.messageInfo == "H4002") {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.str_pl_verify_time_space_short_text,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.str_pl_verify_fail,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        fragment.hideLoading()
    }
}
