/*
 * Shows the container layout only when show is true and the user is a VIP; every other
 * combination, including a missing binding view, leaves it hidden or untouched.
 */
package membership

import android.view.View
import app.camera.SubscriptionManager as UserSession
import membership2.LegacyHomeActivity

/**
 * VIP 视图显示控制
 */
class VipVisibilityUpdater(private val home: LegacyHomeActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) = with(home) {
        binding?.containerLayout?.visibility =
            if (UserSession.isVip() && show) View.VISIBLE else View.GONE

    }
}
