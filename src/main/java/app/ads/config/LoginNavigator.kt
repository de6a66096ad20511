package app.ads.config

import android.app.Activity
import android.content.Intent
import com.jywell.phonelogin.page.PlNoteLoginActivity

/**
 * Opens the SMS login page (PlNoteLoginActivity) from [activity]; [type] is the login type the
 * page starts with.
 */
object LoginNavigator {
    fun open(companion: PlNoteLoginActivity.Companion, activity: Activity, type: Int) {
        val intent = Intent(activity, PlNoteLoginActivity::class.java)
        intent.putExtra("type", type)
        activity.startActivity(intent)
    }

    fun start(companion: PlNoteLoginActivity.Companion, activity: Activity, type: Int) =
        open(companion, activity, type)
}
