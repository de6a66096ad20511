package app.input

import android.app.Activity
import android.view.View

/**
 * Back arrow of a settings page: closes [activity].
 */
class FinishClickHandler(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
