/*
 * Forwards a click as CloseClick to the fragment's view model, if one exists.
 */
package app.translate

import android.view.View

class OnCloseClick(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.handleViewAction(TranslateEvents.CloseClick)
    }
}
