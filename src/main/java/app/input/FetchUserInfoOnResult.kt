/*
 * Handles a nullable Boolean result: true fetches user info and, in that callback, sets the
 * owner's VIP state to false and refreshes user info, while false or null shows the restore-failed
 * toast.
 */
package app.input

import app.camera.UserInfoCallbackWrapper
import app.concurrent.ToastUtils2
import app.setting.SettingActivity
import com.base.subscribe.UserManager

class FetchUserInfoOnResult(private val owner: SettingActivity) : Function1<Boolean?, Unit> {
  override fun invoke(result: Boolean?) {
    if (result == true) {
      UserManager.fetchUserInfo(UserInfoCallbackWrapper {
        owner.apply {
          updateVipState(false)
          refreshUserInfo()
        }
      })
    } else {

      ToastUtils2.show(com.camera2.lib.R.string.subscribe_restore_failed)
    }
  }
}
