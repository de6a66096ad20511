package app.subscribe.ui

import android.content.res.Resources
import android.view.View
import android.widget.PopupWindow
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import panel.PanelHost
import panel.SlidePanel
import photo.PhotoFragment
import sheet.SlideSheet
import tabs.MainTabPage
import app.concurrent.DensityUtils

/**
 * mode picks the action, and target must be the type that branch casts to, or run throws
 * ClassCastException.
 */
class UiTaskRunnable(
    val target: Any?,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> (target as BaseBannerIndicator).refreshDots()

            1 -> (target as PopupWindow).dismiss()

            2 -> {
                val slidePanel = target as SlidePanel
                val panel = slidePanel.binding?.panel
                if (panel != null) {
                    // The panel starts below its place by its own height plus the system screen
                    // width minus 32dp, then slides up to 0 in 300 ms.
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

            3 -> PanelHost.runPosted(target as PanelHost)

            4 -> {
                val slideSheet = target as SlideSheet
                val binding = slideSheet.binding
                if (binding != null) {
                    val panel = binding.panel
                    // Same start offset as mode 2, since two 16dp gaps equal 32dp. A null binding
                    // skips the animation.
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

            5 -> (target as MainTabPage).setThirdTabSelected(false)

            else -> {
                (target as PhotoFragment).binding?.photoImage?.visibility = View.GONE
            }
        }
    }
}
