/*
 * Click handler that logs "simultaneous_translation_tab_click", raises BackHomeAdState.isload and
 * opens CalibrationActivity.
 */
package app.translator

import android.content.Intent
import android.view.View
import app.ad.reward.BackHomeAdState
import app.analytics.AnalyticsTracker
import app.weldemex.CalibrationActivity
import app.translate.TextTranslateFragment

class SimultaneousTabClickLambda(private val fragment: TextTranslateFragment) : Function1<View, Unit?> {

    override fun invoke(view: View) {
        AnalyticsTracker.trackEvent("simultaneous_translation_tab_click", null)
        BackHomeAdState.isload = true
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // handler must only fire while the fragment is in an activity.
        fragment.requireActivity().also { context ->
            context.startActivity(Intent(context, CalibrationActivity::class.java));
        }
    }
}
