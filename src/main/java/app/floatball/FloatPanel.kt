package app.floatball

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.galderio.translator.R

/**
 * One-time guide for drag translation, laid over the screen by [host]: it explains dragging the
 * ball onto text; a tap anywhere closes it through [onClose].
 */
class FloatPanel(host: DragHost) : FrameLayout(host as Context) {
    var onClose: (() -> Unit)? = null

    init {
        setBackgroundColor(0x99000000.toInt())
        addView(TextView(context).apply {
            setText(R.string.voice_drag_translate_guide)
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { onClose?.invoke() }
    }
}
