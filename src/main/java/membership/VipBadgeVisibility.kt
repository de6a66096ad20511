/*
 * Shows the icon only if SubscriptionManager.isVip() and the passed result are both true; a null
 * binding skips it.
 */
package membership

import androidx.core.view.isVisible
import membership2.VipProfileActivity
import app.camera.SubscriptionManager

class VipBadgeVisibility(
    private val fragment: VipProfileActivity
) : (Boolean) -> Unit {

    override fun invoke(vipResult: Boolean) {
        fragment.binding?.iconImage?.isVisible = SubscriptionManager.isVip() && vipResult
    }
}
