/*
 * Click handler that starts HelpActivity, using the owning SettingActivity as both the intent's
 * context and the launcher.
 */
package app.input

import android.content.Intent
import android.view.View
import app.home2.HelpActivity
import app.setting.SettingActivity

class OpenCnOnClick(private val owner: SettingActivity) : Function1<View, Unit> {
  override fun invoke(view: View) {
    owner.apply {
      startActivity(Intent(this, HelpActivity::class.java))
    }
  }
}
