/*
 * Click handler that starts ImagePickActivity, using the owning SettingActivity as both the
 * intent's context and the launcher.
 */
package app.input

import android.content.Intent
import android.view.View
import app.setting.ImagePickActivity
import app.setting.SettingActivity

class OpenDcOnClick(private val owner: SettingActivity) : Function1<View, Unit> {
  override fun invoke(view: View) {
    owner.apply {
      startActivity(Intent(this, ImagePickActivity::class.java))
    }
  }
}
