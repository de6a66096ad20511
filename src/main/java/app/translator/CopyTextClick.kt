/*
 * Copies the shown translation result to the clipboard and shows a copy_success toast; a null
 * binding, view or text skips both.
 */
package app.translator

import android.view.View

import app.translate.TextTranslateFragment

import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils

import com.galderio.translator.R

class CopyTextClick(
    private val owner: TextTranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.binding?.resultTranslationText?.text?.let { text ->
            ClipboardHelper.copy(view.context, text.toString())
            ToastUtils.show(R.string.copy_success)
        }
    }
}
