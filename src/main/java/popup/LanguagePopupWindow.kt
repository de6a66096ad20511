package popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galderio.translator.R

/**
 * Hint bubble of the web translate page, shown above the language button with an arrow pointing
 * at it. [contentWidth] is 0 until the caller records the laid-out width.
 */
class LanguagePopupWindow(context: Context) : PopupWindow(context) {
    var contentWidth = 0
    val popupHeight: Int
    val arrowView: View?

    init {
        val content = LayoutInflater.from(context).inflate(R.layout.popup_web_language_hint, null)
        contentView = content
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = content.measuredHeight
        arrowView = content.findViewById(R.id.popup_arrow)
    }
}
