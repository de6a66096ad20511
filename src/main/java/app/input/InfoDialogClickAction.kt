/*
 * Click handler that opens a PhoneDialog built from the setting activity's label and cached name,
 * using string resources in place of either one when it is null.
 */
package app.input

import android.view.View
import app.dialog.PhoneDialog
import app.setting.SettingActivity
import com.galderio.translator.R

class InfoDialogClickAction(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // Show PhoneDialog with label/info
        val brand = activity.label ?: activity.getString(R.string.mrzmg)
        val info = activity.cachedName ?: activity.getString(R.string.zszbn)
        val dialog = PhoneDialog(activity, brand, info)
        dialog.show()
    }
}
