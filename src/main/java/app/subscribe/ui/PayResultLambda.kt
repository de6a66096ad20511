/*
 * Receives the user info fetched after a MultProductFragment payment. For a VIP user, it closes
 * the exit dialog if that dialog is showing, then toasts success, reports the payment, fetches the
 * sku price and shows the buy-success dialog. Otherwise it logs and reports payFailed with code
 * -1.
 */
package app.subscribe.ui

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.MultProductFragment
import com.tools.pay.entity.Sku
import ads.AdDebugLog

class PayResultLambda(
    private val payType: Int,
    private val entity: ProductEntity,
    private val self: MultProductFragment,
    private val sku: Sku
) : Function1<UserInfo?, Unit> {
    override fun invoke(info: UserInfo?) {
        if (info?.isVip == true) {
            val dlg = self.exitDetainmentDialog
            val showing = dlg?.dialog?.isShowing
            // This is true only when the dialog exists and is showing; both a null dialog and a
            // hidden one give false.
            val shouldClose = (showing ?: false) != false
            if (dlg != null && shouldClose == true) {
                // dismissAllowingStateLoss avoids an exception if the fragment's state has already
                // been saved.
                self.exitDetainmentDialog?.dismissAllowingStateLoss()
            }
            val success = R.string.str_vip_pay_suc
            val ctx = self.context
            Toast.makeText(ctx, success, Toast.LENGTH_SHORT).show()
            AdDebugLog.reportPaySuccess(payType)
            PaySdkManager.getShowPrice(sku, NoOpStringLambda)
            self.showBuySuccessDialog(entity)
            return
        }
        Logger.i(
            "MultProductFragment",
            "pay() \u652f\u4ed8\u6210\u529f\uff0c\u4f46\u662f\u67e5\u8be2User\u4fe1\u606f\u5374\u4e0d\u662fVip"
        )
        self.callback?.payFailed(
            self.source,
            entity.createRealPayProductEntity(payType),
            -1,
            "pay() \u652f\u4ed8\u6210\u529f\uff0c\u4f46\u662f\u67e5\u8be2User\u4fe1\u606f\u5374\u4e0d\u662fVip"
        )
    }
}
