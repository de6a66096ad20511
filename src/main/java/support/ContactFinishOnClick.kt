/*
 * Click handler that finishes the help activity it was given.
 */
package support

import android.view.View
import app.home2.HelpActivity

class ContactFinishOnClick(
    private val activity: HelpActivity
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.finish()
    }
}
