package app.input

import android.view.View
import app.setting.StartActivity

/**
 * Back arrow of [StartActivity]: closes the screen.
 */
class BackButtonClickHandler(private val activity: StartActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
