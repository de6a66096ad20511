/*
 * Click handler that sends ShowTargetLanguageSelectAction to the activity's view model, asking for
 * the target-language picker.
 */
package app.camera2

import android.view.View
import app.camera3.TranslateAction
import app.camera4.CameraResultActivity

internal class OnCancelClick(private val activity: CameraResultActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        CameraResultActivity.getViewModel(activity).handleAction(TranslateAction.ShowTargetLanguageSelectAction)
    }
}
