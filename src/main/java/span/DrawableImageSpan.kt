package span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws [drawable] in place of the spanned text, at its own size, sitting on the baseline.
 */
class DrawableImageSpan(drawable: Drawable) : ImageSpan(drawable.apply {
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}, ALIGN_BASELINE)
