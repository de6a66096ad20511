package app.camera.language

import android.view.View

/**
 * A click on the target-language name opens the target list.
 */
internal class ViewActionClickHandler(private val fragment: CameraFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel?.onViewAction(LanguageAction.ConfirmAction)
    }
}
