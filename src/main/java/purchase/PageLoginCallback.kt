/*
 * Works like LoginCallback, but after login it passes the page name and exit flag given at
 * construction to startPay, not the activity's source.
 */
package purchase

import app.concurrent.ToastUtils2
import com.tools.pay.LoginListener
import com.tools.pay.entity.User
import com.tools.pay.entity.Sku

/**
 * 支付前登录的回调（带页面）：登录成功后支付 [sku]；[isExit] 为挽留弹窗发起的支付。
 */
class PageLoginCallback(
    private val activity: SingleProductActivity,
    private val sku: Sku,
    private val page: String,
    private val isExit: Boolean,
) : LoginListener {
    override fun onStart() {}

    override fun onSuccess(user: User?) {
        // Pays for the sku captured at construction; the logged-in user is not read.
        SingleProductActivity.startPay(activity, sku, page, isExit)
    }

    override fun onError(code: Int, messageInfo: String, message: String) {
        ToastUtils2.showError(messageInfo)
    }
}
