/*
 * Click callback that starts IntroActivity from the held screen-translate activity with an
 * explicit intent. The current activity is not finished.
 */
package translator.ui.actions

import android.content.Intent
import android.view.View

import app.result2.IntroActivity
import app.screen.ScreenTranslateActivity

/**
 * 打开 IntroActivity
 */
class OpenSettingsClickHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, IntroActivity::class.java))
    }
}
