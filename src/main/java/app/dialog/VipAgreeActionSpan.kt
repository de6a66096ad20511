/*
 * Link span that passes every click straight to VipAgreeDialog.openAgreementPage with the dialog
 * it was built with.
 */
package app.dialog

import android.view.View
import app.click.ClickListenerBase
import com.galderio.translator.presentation.dialog.VipAgreeDialog

/** 点击后交由 VipAgreeDialog 处理。 */
class VipAgreeActionSpan(private val dialog: VipAgreeDialog) : ClickListenerBase("#2782FF") {
    override fun onClick(view: View) = VipAgreeDialog.openAgreementPage(dialog)
}
