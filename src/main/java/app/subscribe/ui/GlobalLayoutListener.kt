/*
 * On each global layout pass, sizes the content view to fit above the soft keyboard. It compares
 * the window's visible frame height with SoftInputAdjuster's previousHeight and, on a change,
 * estimates the keyboard height from the full window height, writes a new height into the
 * adjuster's contentParams, requests layout and stores the new visible height.
 */
package app.subscribe.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import com.base.subscribe.SubInitManager

internal class GlobalLayoutListener(val subscribe: SoftInputAdjuster) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val activity = subscribe.activity
        val displayFrame = Rect()
        subscribe.contentView!!.getWindowVisibleDisplayFrame(displayFrame)

        val usableHeight = displayFrame.bottom - displayFrame.top
        // previousHeight starts at 0, so the first pass always recomputes; later passes act only
        // on a change.
        if (usableHeight != subscribe.previousHeight) {
            val context = SubInitManager.appContext
            // Full height comes from the window bounds on Android 11 and later, from the real
            // display size earlier, or is 0 when no app context is set.
            val totalHeight: Int = if (context != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    val rect = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds
                    rect.height()
                } else {
                    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    val point = Point()
                    display.getRealSize(point)
                    point.y
                }
            } else {
                0
            }

            val heightDifference = totalHeight - usableHeight
            val windowManager = SubInitManager.appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val statusBarHeight = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()).top
            } else {
                // 老版本处理方式
                val resources = Resources.getSystem()
                // Older versions read the platform status_bar_height dimension, using 0 if it
                // isn't found.
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            }

            // 计算输入法的实际高度
            val keyboardHeight = heightDifference - statusBarHeight
            // Example: total 2400, visible frame 0..1500 and status bar 100 give a keyboard of
            // 2400-1500-100 = 800, above the 600 threshold, so the height becomes 1600; otherwise
            // it stays 2400.
            val threshold = totalHeight / 4

            // 如果键盘高度大于阈值，认为键盘弹出了

            if (keyboardHeight > threshold) {
                // 键盘弹出，将内容布局高度调整为屏幕高度减去键盘高度
                val keyboardVisibleHeight = totalHeight - keyboardHeight
                subscribe.contentParams.height = keyboardVisibleHeight
            } else {
                subscribe.contentParams.height = totalHeight
            }

            // 请求布局的重新测量和布局
            subscribe.contentView!!.requestLayout()
            // 更新之前的可见高度
            subscribe.previousHeight = usableHeight
        }
    }
}
