/*
 * Error callback that shows the generic unknown-error toast for any throwable; neither the
 * throwable nor the held activity is read.
 */
package membership

import app.concurrent.ToastUtils2
import com.galderio.translator.R
import membership2.DisableAutoRenewalActivity

class ErrorHandler(private val activity: DisableAutoRenewalActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ToastUtils2.show(R.string.tips_unknown_error)
    }
}
