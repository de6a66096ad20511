/*
 * Click listener that sends StartEditedAction to the activity's view model, doing nothing while
 * viewModel is null.
 */
package app.camera3

import android.view.View

class EditClickHandler(private val presenter: ImagePreviewActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        presenter.viewModel?.handleAction(TranslateAction.StartEditedAction)
    }
}
