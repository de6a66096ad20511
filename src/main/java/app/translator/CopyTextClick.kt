package app.translator

import android.view.View

import app.translate.TranslateFragment

import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils

import com.galderio.translator.R

class CopyTextClick(
    private val owner: TranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing if the binding, view or text is null.
        owner.binding?.resultText?.text?.let { text ->
            ClipboardHelper.copy(view.context, text.toString())
            // The toast appears only after the copy call.
            ToastUtils.show(R.string.copy_success)
        }
    }
}
