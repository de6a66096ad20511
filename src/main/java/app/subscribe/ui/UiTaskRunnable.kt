/*
 * Runs one posted UI step chosen by mode and casts target to the type that step needs, so a
 * mismatched target throws ClassCastException. Modes 0 through 5 each have their own branch, and
 * any other value hides the image preview's photo.
 */
package app.subscribe.ui

import android.content.res.Resources
import android.view.View
import android.widget.PopupWindow
import com.lib.banner.indictor.BannerIndicator
import app.floatball.TranslatePanelView
import app.screen.SlideOutActivity
import app.camera4.ImagePreviewFragment
import subscription.SubscribeActivity
import app.concurrent.DensityUtils

class UiTaskRunnable(
    val target: Any?,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> (target as BannerIndicator).refreshDots()

            1 -> (target as PopupWindow).dismiss()

            2 -> {
                val slidePanel = target as SlideOutActivity
                val panel = slidePanel.binding?.panel
                if (panel != null) {
                    // Stores on the activity an offset of the panel height plus the system screen
                    // width minus a 32dp margin, starts the panel there, and animates it up to 0
                    // over 300 ms; nothing happens while the binding or panel is null.
                    slidePanel.slideOffset = panel.height.toFloat() + Resources.getSystem().displayMetrics.widthPixels - DensityUtils.dp(
                        32f
                    )
                    panel.translationY = slidePanel.slideOffset
                    panel.alpha = 1f
                    panel.animate()
                        .translationY(0f)
                        .setDuration(300)
                        .start()
                }
            }

            3 -> (target as TranslatePanelView).initViews()

            4 -> {
                val slideSheet = target as SlideOutActivity
                val binding = slideSheet.binding
                if (binding != null) {
                    val panel = binding.panel
                    // Same slide-in as mode 2, with the margin written as twice 16dp.
                    slideSheet.slideOffset = panel.height.toFloat() + Resources.getSystem().displayMetrics.widthPixels - DensityUtils.dp(
                        16f
                    ) * 2
                    panel.translationY = slideSheet.slideOffset
                    panel.alpha = 1f
                    panel.animate()
                        .translationY(0f)
                        .setDuration(300)
                        .start()
                }
            }

            5 -> (target as SubscribeActivity).setThirdTabSelected(false)

            else -> {
                (target as ImagePreviewFragment).binding?.photoImage?.visibility = View.GONE
            }
        }
    }
}
