/*
 * Handles three click paths chosen by id, each casting state and ctx to the types it needs. Id 0
 * joins a Sku's name, the given suffix and its sku type into one string and passes it to a string
 * callback. Id 1 handles the pay click in a VipExitDetainmentDialog. Any other id disables a text
 * view and fills it with countdown text from a PlVerifyInputFrag.
 */
package app.subscribe.ui

import androidx.appcompat.widget.AppCompatTextView
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.jywell.phonelogin.R
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import com.tools.pay.entity.Sku
import app.promotion.AdSlotProvider
import app.promotion.EventSender
import app.subscribe.dialog.ProductPopupDialog

class PayClickLambda(
    private val state: Any?,
    private val ctx: Any?,
    private val id: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val suffix = p1 as String
                val sku = state as Sku?
                val phone = sku?.name + suffix + sku?.skuType
                @Suppress("UNCHECKED_CAST")
                val cb = ctx as ((String) -> Unit)?
                cb?.invoke(phone)
            }
            1 -> {
                val popupDialog = state as VipExitDetainmentDialog
                // Payment starts only when the checkbox is checked; otherwise a ProductPopupDialog
                // is shown instead.
                if (popupDialog.binding.checkBox.isChecked) {
                    val entity = ctx as ProductEntity
                    val payChannel = entity.sku.payChannel
                    Logger.d("XhReport", "event = pay_click")
                    // The pay_click event is sent only when the current slot's type is 1; a null
                    // slot skips it.
                    if (AdSlotProvider.getSlot()?.type == 1) {
                        EventSender.send("pay_click")
                    }
                    popupDialog.startPay(entity, payChannel)
                } else {
                    val popup = popupDialog.popupDialog
                    // Nothing happens while a popup is already showing, so repeated clicks do not
                    // stack dialogs.
                    if (popup?.isShowing != true) {
                        val entity = popupDialog.entity
                        if (entity != null) {
                            // With both an entity and a context, a new popup that shares the
                            // dialog's callback replaces the stored one. Otherwise the previously
                            // stored popup, if any, is shown.
                            popupDialog.context?.let { c ->
                                val dialog = ProductPopupDialog(c, entity, VipDetainmentLambda(popupDialog, entity))
                                dialog.callback = popupDialog.callback
                                popupDialog.popupDialog = dialog
                            }
                        }
                        popupDialog.popupDialog?.show()
                    }
                }
            }
            else -> {
                val v = state as AppCompatTextView
                v.isEnabled = false
                val pl = ctx as PlVerifyInputFrag
                v.text = pl.getString(
                    pl.content ?: R.string.str_pl_count_time_reset,
                    pl.countdown.toString()
                )
            }
        }
    }
}
