/*
 * Handles a pay click for a single-product fragment. It ignores its Sku argument and logs the
 * stored sku's pay channel. It shows the loading dialog if hidden, then refreshes user info with a
 * purchase-result callback.
 */
package app.subscribe.ui

import ads.PayReporter
import com.base.subscribe.UserManager
import com.base.subscribe.module.product.SingleProductFragment
import com.tools.pay.entity.Sku

class PayClickLambda2(
    val dialog: SingleProductFragment,
    val sub: Sku
) : (Sku) -> Unit {
    override fun invoke(it: Sku) {
        PayReporter.logPayChannel(sub.payChannel)
        if (!dialog.loadingDialog.value.isShowing) {
            dialog.loadingDialog.value.show()
        }
        UserManager.fetchUserInfo(VipPurchaseResultLambda(dialog, sub))
    }
}
