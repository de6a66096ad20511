package app.input

import androidx.lifecycle.lifecycleScope
import app.camera.SubscriptionManager
import app.dialog.InfoConfirmDialog
import app.setting.SettingActivity
import kotlinx.coroutines.launch

/**
 * Confirm of the settings screen's log-out prompt: logs out, then redraws the account and VIP rows.
 */
class LoginConfirmListener(private val owner: SettingActivity) : InfoConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        owner.lifecycleScope.launch {
            SubscriptionManager.logout(false)
            owner.updateVipState(SubscriptionManager.isVip())
            owner.refreshUserInfo()
        }
    }
}
