/*
 * Click handler that logs "screen_translation_entry_click" with no parameters, raises
 * BackHomeAdState.isload and starts ScreenTranslateActivity from the clicked view's context when
 * there is one.
 */
package app.translator

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ad.reward.BackHomeAdState
import app.analytics.AnalyticsTracker
import app.screen.ScreenTranslateActivity

// Lambda for Screen translation entry click
object ScreenTranslationEntryLambda : Function1<View, Unit?> {
    override fun invoke(view: View) {
        AnalyticsTracker
            .trackEvent(
                "screen_translation_entry_click",
                null,
            )
        BackHomeAdState.isload = true
        val context = view.context
        if (context != null) {
            val intent = Intent(context, ScreenTranslateActivity::class.java)
            // If context is not an Activity, add the task flag
            if (context !is Activity) {
                // Android refuses to start an activity from a non-Activity context unless
                // FLAG_ACTIVITY_NEW_TASK is set, so this flag keeps the start from throwing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
