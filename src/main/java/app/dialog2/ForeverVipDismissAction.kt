/*
 * Click handler that dismisses the forever-VIP purchase dialog, then invokes its dismissCallback
 * only when one is set.
 */
package app.dialog2

import android.view.View
import com.galderio.translator.presentation.dialog.sub.ForeverVipBuySuccessDialog

class ForeverVipDismissAction(private val dialog: ForeverVipBuySuccessDialog) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.run {
            dismiss()
            dismissCallback?.invoke()
        }

    }

}
