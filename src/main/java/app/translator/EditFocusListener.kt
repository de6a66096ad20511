/*
 * Reports changes of input focus to the view model as a FocusChanged event holding the trimmed
 * input text, the focus flag and whether input exists.
 */
package app.translator

import android.view.View

import app.translate.TranslateEvents
import app.translate.TextTranslateFragment

class EditFocusListener(
    private val owner: TextTranslateFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        owner.inputEdited = false
        // hasInput is true only when gaining focus with non-blank text, so "  hi " gives true;
        // gaining focus also hides the placeholder image, while losing focus always gives false.
        val hasInput = if (hasFocus) {
            val hasContent = !owner.binding?.inputEdit?.text?.toString()?.trim().isNullOrEmpty()
            owner.binding?.placeholderImage?.visibility = View.GONE
            hasContent
        } else {
            false
        }
        owner.viewModel?.handleViewAction(
            TranslateEvents.FocusChanged(
                owner.binding?.inputEdit?.text?.toString()?.trim().orEmpty(),
                hasFocus,
                hasInput
            )
        )
    }
}
