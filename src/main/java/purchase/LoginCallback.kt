/*
 * Login listener of the single-product page: after a successful login it pays for the captured sku
 * with the activity's fromSource, not as an exit payment.
 */
package purchase

import app.concurrent.ToastUtils2
import com.tools.pay.LoginListener
import com.tools.pay.entity.User
import com.tools.pay.entity.Sku

/** 单商品页支付前登录的回调：登录成功后支付 [sku] */
class LoginCallback(
    private val activity: SingleProductActivity,
    private val sku: Sku,
) : LoginListener {
    override fun onStart() {}

    override fun onSuccess(user: User?) {
        SingleProductActivity.startPay(activity, sku, activity.fromSource, false)
    }

    override fun onError(code: Int, messageInfo: String, message: String) {
        // Shows only the readable message; code and message are not used.
        ToastUtils2.showError(messageInfo)
    }
}
