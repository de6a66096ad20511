/*
 * Registers a GlobalLayoutListener on the first child of the activity's content frame and holds
 * the layout params and previous visible height that the listener reads and updates.
 */
package app.subscribe.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class SoftInputAdjuster(val activity: Activity) {
    private val content: FrameLayout = activity.findViewById<FrameLayout>(android.R.id.content)!!
    val contentView: View? = content.getChildAt(0)

    init {
        // 添加全局布局监听器
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutListener(this))
    }

    val contentParams = contentView?.layoutParams as FrameLayout.LayoutParams
    var previousHeight = 0
}
