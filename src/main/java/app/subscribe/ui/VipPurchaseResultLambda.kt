/*
 * Handles the user info fetched after a purchase in a SingleProductFragment. It always resets the
 * fragment state and logs the VIP flag. Only for a non-null VIP user does it show a success toast
 * and then a success dialog.
 */
package app.subscribe.ui

import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.SingleProductFragment
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.module.product.dialog.ForeverVipBuySuccessDialog
import com.tools.pay.entity.Sku

internal class VipPurchaseResultLambda(
    private val fragment: SingleProductFragment,
    private val sku: Sku
) : (UserInfo?) -> Unit {
    override fun invoke(info: UserInfo?) {
        fragment.resetState()
        Logger.info("SingleProductFragment", "vip状态:${info?.isVip}")
        if (info == null || !info.isVip) {
            return
        }
        Toast.makeText(fragment.activity, R.string.str_vip_pay_suc, Toast.LENGTH_SHORT).show()
        // Forever-VIP skus get ForeverVipBuySuccessDialog and all others get
        // AutoRenewalVipBuySuccessDialog. Either dialog's callback finishes the hosting activity
        // through FragmentActionLambda kind 0.
        if (PaySdkManager.isForeverVipSku(sku)) {
            ForeverVipBuySuccessDialog.newInstance()
                .showDialog(fragment.parentFragmentManager) { FragmentActionLambda(fragment, 0)() }
        } else {
            AutoRenewalVipBuySuccessDialog.newInstance()
                .showDialog(fragment.parentFragmentManager) { FragmentActionLambda(fragment, 0)() }
        }
    }
}
