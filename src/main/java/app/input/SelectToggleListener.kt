/*
 * Click listener that flips the image view's selected state first, then passes the new state to
 * the owner's toggleNotification, so both keep the same value.
 */
package app.input

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.setting.SettingActivity

class SelectToggleListener(
  private val toggleView: AppCompatImageView,
  private val owner: SettingActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    toggleView.apply { isSelected = !isSelected }
    owner.toggleNotification(toggleView.isSelected)
  }
}
