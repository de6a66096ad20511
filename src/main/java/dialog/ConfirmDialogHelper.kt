/*
 * Shows a small copy/delete popup beside a long-pressed row. Each item closes the popup first and
 * then notifies both listener and callback, either of which may be null. show places the popup
 * below the row unless asked for above or there is no room below. showAt places it above the row
 * unless that would cover the top bar. Both measure the content first to learn its size.
 */
package dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.galderio.translator.R

/**
 * 历史记录行和语音对话行长按后弹出的小菜单：复制、删除。点任一项先关闭菜单再通知 [listener] 或 [ActionListener]。
 */
class ConfirmDialogHelper(context: Context) {
    /**
     * Callback for history rows; the copy item calls onCopyOrTranslate.
     */
    interface Listener {
        fun onCopyOrTranslate()

        fun onDelete()
    }

    /** 语音对话行的回调 */
    interface ActionListener {
        fun onDelete()

        fun onCopy()
    }

    var listener: Listener? = null

    private var callback: ActionListener? = null

    private val popup: PopupWindow

    val contentView: View get() = popup.contentView

    init {
        val content = LayoutInflater.from(context).inflate(R.layout.popup_history_action, null)
        // Created focusable, so a touch outside or the back key dismisses it.
        popup = PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isOutsideTouchable = true
        content.findViewById<View>(R.id.popup_copy)?.setOnClickListener {
            dismiss()
            listener?.onCopyOrTranslate()
            callback?.onCopy()
        }
        content.findViewById<View>(R.id.popup_delete)?.setOnClickListener {
            dismiss()
            listener?.onDelete()
            callback?.onDelete()
        }
    }

    /**
     * 显示在行的下方，行太靠下放不下时显示在上方。
     * @param location 行在屏幕上的位置
     */
    fun show(anchor: View, above: Boolean, location: IntArray, offsetX: Int, offsetY: Int, screenHeight: Int) {
        val content = popup.contentView
        // Measured with UNSPECIFIED because the popup is not shown yet, which gives its natural
        // size.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val height = content.measuredHeight
        val below = location[1] + anchor.height + offsetY
        // Example: row top 1800, row height 120, offsetY 10, popup height 200, screen 2000; below
        // is 1930, and 1930 + 200 > 2000, so y = 1800 - 200 - 10 = 1590.
        val y = if (above || below + height > screenHeight) location[1] - height - offsetY else below
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, location[0] + offsetX, y)
    }

    fun setCallback(listener: ActionListener?) {
        callback = listener
    }

    /**
     * 显示在行的上方，左侧的行靠左、右侧的行靠右；上方会压住顶栏时改到行的下方。
     * @param location 行在屏幕上的位置
     * @param topBarY 顶栏在屏幕上的 y
     */
    fun showAt(anchor: View, isLeft: Boolean, location: IntArray, offsetX: Int, offsetY: Int, topBarY: Int) {
        val content = popup.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = content.measuredWidth
        val height = content.measuredHeight
        // For a right-side row, the popup's right edge lines up with the row's right edge, less
        // offsetX.
        val x = if (isLeft) location[0] + offsetX else location[0] + anchor.width - width - offsetX
        val above = location[1] - height - offsetY
        // Example: row top 300, popup height 150, offsetY 20, topBarY 200; above is 130, which is
        // less than 200, so y = 300 + row height + 20.
        val y = if (above < topBarY) location[1] + anchor.height + offsetY else above
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y)
    }

    fun dismiss() {
        // Does nothing when the popup is not showing, so both item clicks can call it first.
        if (popup.isShowing) popup.dismiss()
    }
}
