/*
 * Click handler that finishes its host ExperiencePlanActivity, whatever view was clicked.
 */
package app.input

import android.view.View
import app.setting.ExperiencePlanActivity

class CloseOnClick(private val host: ExperiencePlanActivity) : Function1<View, Unit> {
  override fun invoke(view: View) {
    host.finish()
  }
}
