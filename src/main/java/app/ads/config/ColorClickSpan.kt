package app.ads.config

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * A clickable link drawn in [color] without underline (the service and privacy links of the
 * login dialogs).
 */
abstract class ColorClickSpan(@ColorInt private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
