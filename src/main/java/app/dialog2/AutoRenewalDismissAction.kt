/*
 * Click handler that dismisses the auto-renewal purchase dialog, then invokes its dismissCallback
 * only when one is set.
 */
package app.dialog2

import android.view.View
import com.galderio.translator.presentation.dialog.sub.AutoRenewalVipBuySuccessDialog

class AutoRenewalDismissAction(private val dialog: AutoRenewalVipBuySuccessDialog) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.run {
            dismiss()
            dismissCallback?.invoke()
        }

    }

}
