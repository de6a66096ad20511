/*
 * Used as a window insets listener, this sets the stored view's height to the top system window
 * inset and passes the insets on unchanged. For example, an 80px status bar inset gives the view a
 * height of 80px.
 */
package app.product.flow

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * 把 view 的高度设为状态栏 inset 高度的监听;两种 mode 的处理相同。
 */
class TopInsetListener(
    private val view: View,
    private val mode: Int
) : OnApplyWindowInsetsListener {

    /**
     * The view parameter is ignored, and only the view given to the constructor is resized.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (mode) {
            0 -> {
                // Null layout params throw NullPointerException, and params that are not
                // MarginLayoutParams throw ClassCastException.
                val params = this.view.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                (params as ViewGroup.MarginLayoutParams).height = insets.systemWindowInsetTop
                // Setting the params back on the view makes it request a new layout, which applies
                // the new height.
                this.view.layoutParams = params
            }

            else -> {
                val params = this.view.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                (params as ViewGroup.MarginLayoutParams).height = insets.systemWindowInsetTop
                this.view.layoutParams = params
            }
        }
        // The insets are returned as received, not consumed.
        return insets
    }
}
