/*
 * Failure handler for the disable-renewal screen: dismisses a showing loading dialog, hides header
 * and body, then toasts a refresh failure.
 */
package membership

import androidx.core.view.isVisible
import app.concurrent.ToastUtils
import com.galderio.translator.R
import membership2.DisableAutoRenewalActivity

class ErrorHandler2(
    private val activity: DisableAutoRenewalActivity
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        activity.loadingDialog.apply {
            if (isShowing) dismiss()
        }
        // Skipped entirely when binding is null.
        activity.binding?.apply {
            headerLayout.isVisible = false
            bodyLayout.isVisible = false
        }
        ToastUtils.showToast(R.string.refresh_failed)
    }
}
