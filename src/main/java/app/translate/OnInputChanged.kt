/*
 * Requests translation of the text captured at construction.
 */
package app.translate

import android.text.Editable

class OnInputChanged(
    private val fragment: TextTranslateFragment,
    private val text: Editable?
) : () -> Unit {
    override fun invoke() {
        // Kotlin's toString on a null text sends the string "null".
        fragment.viewModel?.handleViewAction(TranslateEvents.TranslateRequested(text.toString()))
    }
}
