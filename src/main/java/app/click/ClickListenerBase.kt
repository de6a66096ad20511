package app.click

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

/** Link span of the agreement texts: drawn in underlineColor (e.g. "#2782FF"), underlined. */
abstract class ClickListenerBase(private val underlineColor: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor(underlineColor)
        ds.isUnderlineText = true
    }
}
