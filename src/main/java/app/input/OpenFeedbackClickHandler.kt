package app.input

import android.content.Intent
import android.view.View
import app.setting.AboutActivity
import app.setting.ImagePickActivity

/**
 * Feedback row of [AboutActivity]: opens the feedback screen.
 */
class OpenFeedbackClickHandler(private val activity: AboutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, ImagePickActivity::class.java))
    }
}
