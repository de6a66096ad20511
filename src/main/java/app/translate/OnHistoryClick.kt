/*
 * Forwards a click as HistoryClick to the fragment's view model, if one exists.
 */
package app.translate

import android.view.View

class OnHistoryClick(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.handleViewAction(TranslateEvents.HistoryClick)
    }
}
