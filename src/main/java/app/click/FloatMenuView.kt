package app.click

import android.animation.Animator
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * Menu the float ball opens beside itself, in its own window (windowParams). Its buttons hand
 * their clicks to handleClick, which passes them with this menu to onMenuClick.
 */
class FloatMenuView(
    context: Context,
    private val onMenuClick: (View, View) -> Unit
) : FrameLayout(context) {

    /** True when the ball sits on the right edge; the menu then opens to its left. */
    var atRight = true
    var closeButton: View? = null
    /** The part that slides in from the ball. */
    var transArea: View? = null
    /** How far transArea starts from its place when the menu opens. */
    var translateDistance = 0f
    var animationDuration = 300L
    var animator: Animator? = null

    val windowParams = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        format = PixelFormat.TRANSLUCENT
        gravity = Gravity.TOP or Gravity.START
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    init {
        isFocusableInTouchMode = true
    }

    fun handleClick(v: View) {
        onMenuClick(this, v)
    }
}
