/*
 * A (View) -> Unit click handler that sends CloseAction to the fragment's view model, if there is
 * one.
 */
package app.camera.language

import android.view.View

internal class ViewClickHandler(private val fragment: CameraFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel?.onViewAction(LanguageAction.CloseAction)
    }
}
