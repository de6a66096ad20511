/*
 * Span that leaves the paint as it is, so the text keeps its look.
 */
package purchase

import android.text.TextPaint
import android.text.style.CharacterStyle

/** 不改变文字样式的占位 span */
class PlainSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {}
}
