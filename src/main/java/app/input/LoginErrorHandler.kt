/*
 * Error handler that shows the restore-failed toast for any Throwable it receives.
 */
package app.input

import app.concurrent.ToastUtils2
import app.setting.SettingActivity

class LoginErrorHandler(private val owner: SettingActivity) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    ToastUtils2.show(com.camera2.lib.R.string.subscribe_restore_failed)
  }
}
