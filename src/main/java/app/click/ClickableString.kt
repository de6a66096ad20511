package app.click

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable span that does nothing and keeps the text's own look. Put on the end of a text with
 * links, it stops a tap on the blank space after the text from reaching the last link.
 */
class ClickableString(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
