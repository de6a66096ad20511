/*
 * A click handler that dismisses a VipExitDetainmentDialog and then, if a callback is set, reports
 * the close click to it.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class DismissDialogLambda(
    private val dlg: VipExitDetainmentDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dlg.dismiss()
        dlg.callback?.clickClose()
    }
}
