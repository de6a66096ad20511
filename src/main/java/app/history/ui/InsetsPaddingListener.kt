/*
 * Applies window insets to a ConstraintLayout: mode 1 pads its top by the status bar height, and
 * every other mode, 0 included, sets its top margin from the system window inset.
 */
package app.history.ui

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * WindowInsets 监听器
 * 模式 1：把状态栏高度设为顶部内边距；其他模式：把系统窗口顶部 Insets 设为顶部外边距
 */
class InsetsPaddingListener(
    private val view: ConstraintLayout,
    private val insetsMode: Int
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (insetsMode) {
            0 -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                // Reassigning the layout params requests a new layout, so the changed margin takes
                // effect.
                view.layoutParams = params
            }
            1 -> {
                // Left, right and bottom padding are set to 0, replacing any padding the layout
                // had.
                view.setPadding(
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                    0,
                    0
                )
            }
            else -> {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                view.layoutParams = params
            }
        }
        // Insets are returned unchanged, not consumed.
        return insets
    }
}
