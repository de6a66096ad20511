package span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws an icon (such as the auto-renewal help icon) in place of the spanned text, at its own
 * size, centred on the text line.
 */
class DrawableSpan(drawable: Drawable) : ImageSpan(drawable.apply {
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}, ALIGN_CENTER)
