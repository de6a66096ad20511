/*
 * On click, reads the input field and asks the view model to translate it, hiding the keyboard
 * first for non-empty text.
 */
package app.translate

import android.text.TextUtils
import android.view.View
import app.concurrent.KeyboardUtils

class OnTranslateClick(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // A missing binding gives an empty string, which is still sent.
        val input = fragment.binding?.inputEdit?.text?.toString().orEmpty()
        // Hide the keyboard only when there is text to translate
        if (!TextUtils.isEmpty(input)) {
            KeyboardUtils.hideKeyboard(fragment.view)
        }
        fragment.viewModel?.handleViewAction(TranslateEvents.TranslateRequested(input))
    }
}
