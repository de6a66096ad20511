package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.galderio.translator.R

/**
 * Long-press popup of a history row with one "delete" action. Tapping it dismisses the popup and
 * runs [listener]. The content is measured up front, so [popupWidth] / [popupHeight] are known
 * before it is shown.
 */
class ActionCallbacks(context: Context) : PopupWindow(context) {

    /** Runs the action chosen in the popup. */
    fun interface Callback {
        fun run()
    }

    var listener: Callback? = null
    var popupWidth: Int = 0
    var popupHeight: Int = 0

    init {
        val density = context.resources.displayMetrics.density
        val padH = (20 * density).toInt()
        val padV = (10 * density).toInt()
        val deleteView = TextView(context).apply {
            setText(R.string.voice_popup_delete)
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(padH, padV, padH, padV)
            background = GradientDrawable().apply {
                setColor(0xCC333333.toInt())
                cornerRadius = 8 * density
            }
            setOnClickListener {
                dismiss()
                listener?.run()
            }
        }
        contentView = deleteView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)
        deleteView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupWidth = deleteView.measuredWidth
        popupHeight = deleteView.measuredHeight
    }
}
