/*
 * A clickable span base that draws its text in one fixed color with no underline and no shadow;
 * subclasses supply onClick and choose the color through a constructor.
 */
package app.subscribe.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColoredClickSpan(
    val color: Int
) : ClickableSpan() {

    constructor() : this(-14187777)

    /**
     * The argument is ignored; any value, null included, selects the color parsed from "#666666".
     */
    constructor(unused: Any?) : this(Color.parseColor("#666666"))

    final override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false // 设置不需要下划线
        ds.clearShadowLayer()
    }
}
