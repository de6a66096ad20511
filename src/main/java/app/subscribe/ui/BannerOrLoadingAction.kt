/*
 * Runs one of two deferred actions, chosen by kind. For 0 it refreshes a banner indicator's dots.
 * For any other value it treats target as the single-product fragment, shows its loading dialog
 * and launches MultiActionLambda(fragment, 2) in the fragment's lifecycleScope.
 */
package app.subscribe.ui

import ads.AdDebugLog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.module.product.SingleProductFragment
import com.lib.banner.indictor.BannerIndicator as BaseBannerIndicator

/**
 * kind 0: 刷新指示器；其他: 显示加载框并重新请求
 */
class BannerOrLoadingAction(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val view: View = target as BaseBannerIndicator
                // post queues the refresh on the view's message queue, so it runs after the work
                // already pending there rather than right away.
                view.post { (view as BaseBannerIndicator).refreshDots() }
            }
            else -> {
                val fragment = target as SingleProductFragment
                // The isShowing check stops show() from being called again while the dialog is
                // already visible.
                if (!fragment.loadingDialog.value.isShowing) {
                    fragment.loadingDialog.value.show()
                }
                with(AdDebugLog) { fragment.lifecycleScope.launchInitialized { MultiActionLambda(fragment, 2).invoke(this) } }
            }
        }
    }

}
