/*
 * Click handler that raises BackHomeAdState.isload, then opens HistoryActivity from the clicked
 * view's context, skipping the start when that context is null.
 */
package app.translator

import android.content.Intent
import android.view.View
import app.ad.reward.BackHomeAdState
import history.HistoryActivity

// Lambda for Activity start
object ActivityStartLambda : Function1<View, Unit?> {

    override fun invoke(view: View) {
        BackHomeAdState.isload = true
        view.context?.also { context -> context.startActivity(Intent(context, HistoryActivity::class.java))
        }
    }
}
