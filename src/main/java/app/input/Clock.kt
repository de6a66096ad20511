package app.input

import android.app.Activity
import android.view.View
import app.setting.StartActivity

/**
 * Confirm button of [StartActivity] (enabled only once the check is ticked): the screen closes
 * with RESULT_OK for whoever opened it.
 */
class Clock(private val activity: StartActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
