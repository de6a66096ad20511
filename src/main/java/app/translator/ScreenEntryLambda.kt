/*
 * Click handler that raises BackHomeAdState.isload, hides the soft keyboard and opens
 * SettingActivity.
 */
package app.translator

import android.content.Intent
import android.view.View
import app.ad.reward.BackHomeAdState
import app.concurrent.KeyboardUtils
import app.setting.SettingActivity
import app.translate.TextTranslateFragment

// Lambda for Screen entry
class ScreenEntryLambda(private val fragment: TextTranslateFragment) : Function1<View, Unit?> {
    override fun invoke(view: View) {
        BackHomeAdState.isload = true
        // The keyboard is hidden through the fragment's own root view, not the clicked view,
        // before the activity starts.
        KeyboardUtils.hideKeyboard(fragment.view)
        view.context?.also { context ->
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
