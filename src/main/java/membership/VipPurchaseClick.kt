/*
 * Click handler opening the renewal manager screen for VIP users only.
 */
package membership

import android.view.View
import app.renewal.DefaultRenewalManagerActivity
import com.base.subscribe.bean.UserInfo

class VipPurchaseClick(
    private val userInfo: UserInfo
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Uses the UserInfo captured at construction.
        if (userInfo.isVip) {
            DefaultRenewalManagerActivity.Starter.start(v.context)
        }
    }
}
