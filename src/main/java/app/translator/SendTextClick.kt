package app.translator

import android.view.View

import app.translate.OnInputChanged
import app.translate.TranslateFragment

import app.concurrent.KeyboardUtils

class SendTextClick(
    private val owner: TranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The text is read before focus is cleared and the keyboard is hidden.
        val text = owner.binding?.inputEditText?.text
        owner.clearInputFocus()
        KeyboardUtils.hide(owner.view)
        // The ad flow runs next, carrying the captured text.
        TranslateFragment.showTextTranslateAd(owner, OnInputChanged(owner, text))
    }
}
