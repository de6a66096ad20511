/*
 * Opens the floating menu beside the float button and slides its content out from the button's
 * side. It builds a FloatMenuView whose taps go to OnFloatMenuClick, inflates the right or left
 * layout to match the button's side, and wires the item listeners. The menu is then positioned
 * against the button's layout params and added above the controller's menu layout. An animation
 * moves the content from its offset back to zero.
 */
package app.fenmetec

import com.galderio.translator.R
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.click.FloatMenuView
import app.click.SwitchClickListenerA
import app.click.SwitchClickListenerB
import app.click.SwitchClickListenerC
import app.floatball.DragHost
import app.floatball.FloatButton
import app.subscribe.ui.ClickDispatcher

class ShowFloatBall(
    private val controller: DragHost,
    private val floatButton: FloatButton,
    private val layoutParams: WindowManager.LayoutParams
) : () -> Unit {
    override fun invoke() {
        // An already attached menu makes this a no-op, so repeated taps never add a second menu
        // window.
        if (controller.menuView?.isAttachedToWindow == true) {
            return
        }

        FloatMenuState.menuDismissed = false
        val context = floatButton.context
        val menu = FloatMenuView(context, OnFloatMenuClick(controller)).apply {
            atRight = floatButton.atRight
            removeAllViews()

            val contentView = if (atRight) {
                LayoutInflater.from(getContext()).inflate(R.layout.layout_float_menu, null)
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.layout_float_menu_left, null)
            }

            closeButton = contentView.findViewById(R.id.iv_close)
            transArea = contentView.findViewById(R.id.clTransArea)

            // Both layouts must contain these ids, because the non-null assertions throw when one
            // is missing.
            contentView.findViewById<View>(R.id.fullscreen_translate)!!.setOnClickListener(
                SwitchClickListenerB(this, 0)
            )
            contentView.findViewById<View>(R.id.drag_translate)!!.setOnClickListener(
                SwitchClickListenerA(this, 0)
            )
            contentView.findViewById<View>(R.id.tv_language)!!.setOnClickListener(
                ClickDispatcher(this, 1)
            )
            closeButton?.setOnClickListener(
                SwitchClickListenerC(this, 0)
            )

            addView(contentView, FrameLayout.LayoutParams(-2, -2))
        }
        controller.menuView = menu

        // With no window manager, the menu is built and stored on the controller but never shown,
        // and the dismissed flag stays false.
        controller.windowManager?.let { wm ->
            menu.let { view ->
                view.windowParams.apply {
                    // Measure specs of 0 are UNSPECIFIED, so measuredWidth is the menu's natural
                    // width.
                    view.measure(0, 0)
                    val menuWidth = view.measuredWidth

                    // On the right side, the menu's right edge lines up with the button's: button
                    // x 900, width 100 and menu width 400 give x = 900 − 300 = 600.
                    x = if (view.atRight) {
                        layoutParams.x - (menuWidth - floatButton.width)
                    } else {
                        layoutParams.x
                    }
                    y = layoutParams.y

                    // With a menu width of 400 and a button width of 100, the distance is 400 − 50
                    // = 350, so the content starts behind the button's center.
                    view.translateDistance = menuWidth - floatButton.width / 2.0f
                    val transArea = view.transArea ?: view.findViewById<View>(R.id.clTransArea)!!
                    transArea.translationX = if (view.atRight) {
                        view.translateDistance
                    } else {
                        -view.translateDistance
                    }

                    // The menu layout is added first, so the menu window is added after it.
                    wm.addView(controller.menuLayout.value, controller.createLayoutParams())
                    wm.addView(view, this)
                    view.requestFocus()

                    // The animator is kept on the menu view after it is started.
                    val animator = ObjectAnimator.ofFloat(
                        transArea,
                        "translationX",
                        if (view.atRight) view.translateDistance else -view.translateDistance,
                        0f
                    ).apply {
                        duration = view.animationDuration
                        interpolator = DecelerateInterpolator()
                    }
                    view.animator = animator
                    animator.start()
                }
            }
        }
    }
}
