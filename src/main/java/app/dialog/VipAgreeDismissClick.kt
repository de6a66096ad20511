/*
 * A (View) -> Unit click handler that closes the given VipAgreeDialog and ignores the clicked
 * view.
 */
package app.dialog

import android.view.View
import com.galderio.translator.presentation.dialog.VipAgreeDialog

class VipAgreeDismissClick(private val dialog: VipAgreeDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
