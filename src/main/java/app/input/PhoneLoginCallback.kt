/*
 * Login callback for the settings screen that reports results by toast and refreshes the owner's
 * VIP display. A successful login queries the user, dismisses the owner's loading dialog, starts a
 * status check bound to the RESUMED state that writes owner.isWeekSubscribeClick, then updates VIP
 * state and user info. Errors become toast strings chosen by login type, or by code and reason.
 * onHuaweiLogin closes the phone login page, shows the loading dialog and runs the Huawei login,
 * whose success path repeats these steps but takes VIP state from the returned user.
 */
package app.input

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.camera.SubscriptionManager
import app.concurrent.ToastUtils2
import app.setting.SettingActivity
import com.base.subscribe.UserManager
import com.jywell.phonelogin.PhoneLoginHelper
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei
import kotlinx.coroutines.launch
import login.LoginCallbackAdapter

class PhoneLoginCallback(private val owner: SettingActivity) :
    LoginCallbackAdapter() {
    override fun onLoginSuccess(type: String) {
        super.onLoginSuccess(type)
        ToastUtils2.show(com.camera2.lib.R.string.subscribe_success_tip)
        owner.lifecycleScope.launch {
            // A null user or a null isVip both count as not VIP.
            val isVip = SubscriptionManager.queryUser()?.isVip == true
            owner.loadingDialog.dismiss()
            // repeatOnLifecycle suspends until the owner is destroyed, rerunning the check each
            // time it reaches RESUMED; launching it in its own coroutine lets the VIP update below
            // run now.
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    SubscriptionManager.checkSubscribeStatus { isSub ->
                        owner.isWeekSubscribeClick = isSub
                    }
                }
            }
            owner.updateVipState(isVip)
            owner.refreshUserInfo()
        }
    }


    override fun onError(type: String, code: String, reason: String, msg: String) {
        super.onError(type, code, reason, msg)
        // All one-key login errors share one retry message; other types are looked up by code and
        // reason.
        if (type == "one_key_login") {
            ToastUtils2.show(com.camera2.lib.R.string.phone_login_error_retry)
        } else {
            // For example, code 401 with reason H4002 gives the key 401_H4002, the Huawei network
            // message; any pair not listed falls back to the generic error.
            val errorKey = "${code}_${reason}"
            val errorMsgResId = when (errorKey) {
                "300_H3017" -> {
                    com.camera2.lib.R.string.phone_login_cancel_huawei
                }
                "401_H4002" -> {
                    com.camera2.lib.R.string.phone_login_error_huawei_network
                }
                "-1_net_err" -> {
                    com.camera2.lib.R.string.phone_login_failed_tip
                }
                else -> {
                    com.camera2.lib.R.string.phone_login_error
                }
            }
            ToastUtils2.show(errorMsgResId)
        }
    }

    override fun onHuaweiLogin(type: String) {
        PhoneLoginHelper.closeLoginPage()
        // Skips calling show on a dialog that is already visible.
        if (!owner.loadingDialog.isShowing) {
            owner.loadingDialog.show()
        }
        PaySdk.loginHuawei(
            owner,
            object : LoginListener {
                override fun onSuccess(user: User?) {
                    PaySdk.onLoginSuccess()

                    // The UI updates run in the block passed to updateUserInfo rather than
                    // directly in onSuccess.
                    UserManager.updateUserInfo(user) {
                        ToastUtils2.show(com.camera2.lib.R.string.subscribe_success_tip)
                        // VIP comes from the returned user here, and a null user counts as not
                        // VIP.
                        val isVip = user?.isVip() == true
                        owner.loadingDialog.dismiss()
                        owner.lifecycleScope.launch {
                            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                SubscriptionManager.checkSubscribeStatus { isSub ->
                                    owner.isWeekSubscribeClick = isSub
                                }
                            }
                        }
                        owner.updateVipState(isVip)
                        owner.refreshUserInfo()
                    }

                }


                // Any Huawei login error code gets the same generic toast after the dialog is
                // dismissed.
                override fun onError(code: Int, messageInfo: String, message: String) {
                    owner.loadingDialog.dismiss()
                    ToastUtils2.show(com.camera2.lib.R.string.phone_login_error)
                }

                override fun onStart() {
                }
            }
        )

    }
}
