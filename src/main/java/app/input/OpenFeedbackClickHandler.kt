package app.input

import android.content.Intent
import android.view.View
import app.setting.AboutActivity
import app.setting.FeedbackActivity

/**
 * Feedback row of [AboutActivity]: opens the feedback screen.
 */
class OpenFeedbackClickHandler(private val activity: AboutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, FeedbackActivity::class.java))
    }
}
