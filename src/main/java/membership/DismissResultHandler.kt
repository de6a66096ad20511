/*
 * Receives the Boolean outcome of the subscription-cancel task. It shows a success toast or an
 * unknown-error toast, and dismisses the dialog in both cases.
 */
package membership

import androidx.fragment.app.DialogFragment
import app.concurrent.ToastUtils2
import com.galderio.translator.R

class DismissResultHandler(private val dialog: DialogFragment) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtils2.show(R.string.disable_contract_successfully)
            dialog.dismiss()
        } else {
            ToastUtils2.show(R.string.tips_unknown_error)
            dialog.dismiss()
        }
    }
}
