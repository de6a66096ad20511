/*
 * On a click, dismisses the VIP-expire dialog first and then calls clickClose on its callback, if
 * one is set.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.dialog.VipExpireDialog

class VipExpireCloseAction(val dialog: VipExpireDialog) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        dialog.dismiss()
        dialog.callback?.clickClose()
    }


}
