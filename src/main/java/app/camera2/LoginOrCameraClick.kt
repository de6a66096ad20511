/*
 * A click handler that checks translation quota first. When TranslationQuotaHelper says
 * translating is not allowed, it calls openTranslate with the view's context and the
 * "camera_translator" tag. Otherwise it sends a share action to the activity's view model.
 */
package app.camera2

import android.view.View
import app.camera.TranslationQuotaHelper
import app.camera3.TranslateAction
import app.camera4.CameraResultActivity

class LoginOrCameraClick(private val activity: CameraResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!TranslationQuotaHelper.canTranslate()) {
            TranslationQuotaHelper.openTranslate(
                v.context,
                "camera_translator"
            )
        } else {
            viewModel.handleAction(TranslateAction.ShareAction)
        }
    }

    private val viewModel get() = CameraResultActivity.getViewModel(activity)
}
