/*
 * Click handler that opens the renewal manager screen only when the user is logged in, is VIP and
 * the owner's isWeekSubscribeClick flag is set; otherwise it shows the renewal toast.
 */
package app.input

import android.view.View
import app.camera.SubscriptionManager
import app.concurrent.ToastUtils2
import app.renewal.DefaultRenewalManagerActivity
import app.setting.SettingActivity

class OnClickGate(private val owner: SettingActivity) : Function1<View, Unit> {
  override fun invoke(view: View) {
    if (SubscriptionManager.isLoggedIn() && SubscriptionManager.isVip() && owner.isWeekSubscribeClick) {
      DefaultRenewalManagerActivity.Starter.start(view.context)
    } else {
      ToastUtils2.show(com.camera2.lib.R.string.privacy_policy_renewal)
    }
  }
}
