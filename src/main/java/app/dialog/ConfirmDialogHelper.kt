package app.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galderio.translator.R

/**
 * 语音对话行长按后弹出的小菜单：复制、删除。点任一项先关闭菜单再通知 [ActionListener]。
 */
class ConfirmDialogHelper(context: Context) {
    interface ActionListener {
        fun onDelete()

        fun onCopy()
    }

    private var callback: ActionListener? = null

    private val popup: PopupWindow

    init {
        val content = LayoutInflater.from(context).inflate(R.layout.popup_history_action, null)
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isOutsideTouchable = true
        content.findViewById<View>(R.id.popup_copy)?.setOnClickListener {
            dismiss()
            callback?.onCopy()
        }
        content.findViewById<View>(R.id.popup_delete)?.setOnClickListener {
            dismiss()
            callback?.onDelete()
        }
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
        val x = if (isLeft) location[0] + offsetX else location[0] + anchor.width - width - offsetX
        val above = location[1] - height - offsetY
        val y = if (above < topBarY) location[1] + anchor.height + offsetY else above
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y)
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }
}
