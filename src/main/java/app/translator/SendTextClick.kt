/*
 * On send, captures the input text, clears input focus and hides the keyboard, then shows the
 * text-translate ad with an OnInputChanged carrying that text.
 */
package app.translator

import android.view.View

import app.translate.OnInputChanged
import app.translate.TextTranslateFragment

import app.concurrent.KeyboardUtils

class SendTextClick(
    private val owner: TextTranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val text = owner.binding?.inputEdit?.text
        owner.setInputFocus(false)
        KeyboardUtils.hide(owner.view)
        TextTranslateFragment.showTextTranslateAd(owner, OnInputChanged(owner, text))
    }
}
