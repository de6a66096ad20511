/*
 * Ticks the agreement checkbox of an ALiLoginActivity, then starts the Alipay login through PaySdk
 * with a callback bound to the same activity.
 */
package app.subscribe.ui

import app.login.AlipayLoginCallback
import com.base.subscribe.module.login.ALiLoginActivity
import com.tools.pay.PaySdk

internal class AliLoginAction(
    private val activity: ALiLoginActivity
) : () -> Any {
    override fun invoke(): Unit {
        val activity = activity
        activity.viewBinding.agreementCheckBox.isChecked = true
        Logger.debug("ALiLoginActivity", "call login method")
        PaySdk.loginAlipay(activity, AlipayLoginCallback(activity))
    }
}
