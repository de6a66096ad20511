/*
 * Visibility callback that dismisses any showing loading dialog, then shows the header and hides
 * the body when true, and the reverse when false.
 */
package membership

import androidx.core.view.isVisible
import membership2.DisableAutoRenewalActivity

class LoadingVisibilityToggle(
    private val activity: DisableAutoRenewalActivity
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        activity.loadingDialog.apply {
            if (isShowing) dismiss()
        }
        activity.binding?.apply {
            headerLayout.isVisible = visible
            bodyLayout.isVisible = !visible
        }
    }
}
