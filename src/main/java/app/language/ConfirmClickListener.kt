/*
 * Handles confirm-type clicks for many screens, choosing the behaviour by the style integer and
 * casting target to the matching class. Besides forwarding to static handlers and dismissing or
 * finishing targets, it runs the pay-button flow of a product page. That flow checks the network,
 * then the forced-login setting, then the agreement checkbox, in that order. It also deletes the
 * selected rows from the translation fragment's adapter list and clears that fragment's selection
 * set.
 */
package app.language

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ads.config.ProductCountDownInitializer
import app.dialog.ChoiceDialog
import app.document.DocumentHistoryActivity
import app.privacy.PrivacyDialog
import app.promotion.AdSlotProvider
import app.promotion.EventSender
import app.renewal.RenewalTabsActivity
import app.subscribe.ui.AppLogger
import app.setting.SettingActivity
import app.weldemex.WeldeMexEntity
import app.weldemex.WeldeMexFragment
import app.subscribe.ui.NetworkMonitor
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SingleProductFragment
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.base.subscribe.template.SubDefaultCancelRenewalDialog
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import com.tools.pay.PayActions
import com.tools.pay.ui.SubInfoActivity

class ConfirmClickListener(val target: View.OnCreateContextMenuListener, val style: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (style) {

            11 -> (target as RenewalTabsActivity).finish()

            10 -> (target as SettingActivity).updateState(false)

            9 -> SubInfoActivity.clickB(target as SubInfoActivity, view)

            8 -> PayActions.clickB(target as PayActions, view)

            7 -> PlPhoneInputFrag.handleClick(target as PlPhoneInputFrag, view)

            6 -> SubDefaultCancelRenewalDialog.handleClick(target as SubDefaultCancelRenewalDialog, view)

            5 -> AutoRenewalVipBuySuccessDialog.handleCloseClick(target as AutoRenewalVipBuySuccessDialog, view)

            4 -> {
                val fragment = target as SingleProductFragment
                // Without a network only a toast is shown, and nothing is logged or sent.
                if (!(NetworkMonitor.instance.value as NetworkMonitor).isNetworkAvailable()) {
                    Toast.makeText(fragment.context, R.string.string_network_error, Toast.LENGTH_SHORT).show()
                } else {
                    AppLogger.d("XhReport", "event = pay_click")
                    // The pay_click event is sent only when the current ad slot has type 1; a null
                    // slot skips it.
                    if (AdSlotProvider.getSlot()?.type == 1) {
                        EventSender.send("pay_click")
                    }
                    val product = fragment.currentProduct
                    // When login is forced for payment, a logged-out user is sent to the login
                    // activity instead of paying. Otherwise the login check is skipped and only
                    // the agreement check runs.
                    if (SubInitManager.isForceLoginPay()) {
                        if (UserManager.isLogin()) {
                            // 未勾选协议时先提示，否则直接支付
                            val agreementCheck = fragment.binding?.agreementCheck
                            // A missing binding or checkbox counts as accepted, and payment
                            // starts.
                            if (agreementCheck != null && !agreementCheck.isSelected) {
                                fragment.showAgreementTip()
                            } else {
                                fragment.startPay()
                            }
                        } else {
                            val context = fragment.context
                            if (context != null) {
                                // A fragment without a context opens no login screen.
                                context.startActivity(Intent(context, ALiLoginActivity::class.java))
                            }
                        }
                    } else {
                        val agreementCheck = fragment.binding?.agreementCheck
                        if (agreementCheck != null && !agreementCheck.isSelected) {
                            fragment.showAgreementTip()
                        } else {
                            fragment.startPay()
                        }
                    }
                }
            }

            3 -> {
                val d = target as PrivacyDialog
                d.dismiss()
            }

            2 -> {
                val d = target as ChoiceDialog
                // Confirm is reported to the listener before the dialog is dismissed.
                d.listener?.onConfirm()
                d.dismiss()
            }
            1 -> {
                (target as DocumentHistoryActivity).finish()
            }
            0 -> {
                // 倒序删除已选中的条目
                val fragment = target as WeldeMexFragment
                val list = fragment.getAdapter().getEntities()
                // Walking the indices from the end keeps the indices still to be visited valid
                // while removing. For a list of 4 with rows 1 and 3 selected, row 3 is removed
                // first and then row 1, and each removal is reported to the adapter at its own
                // index.
                for (index in list.size - 1 downTo 0) {
                    if ((list[index] as WeldeMexEntity).isSelect) {
                        list.removeAt(index)
                        fragment.getAdapter().notifyItemRemoved(index)
                        // After each removal the range from 0 to the new list size is marked
                        // changed.
                        fragment.getAdapter().notifyItemRangeChanged(0, list.size)
                    }
                }
                // The fragment's selection set is emptied once the selected rows are gone from the
                // adapter list.
                fragment.entities.clear()
            }

            else -> {
                // Any style not matched above requires a ProductCountDownInitializer target. Its
                // confirm callback runs before it is dismissed.
                val d = target as ProductCountDownInitializer
                d.onConfirm?.invoke()
                d.dismiss()
            }
        }
    }
}
