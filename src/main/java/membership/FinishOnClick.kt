/*
 * Click handler that finishes the disable-renewal activity it was given.
 */
package membership

import android.view.View
import membership2.DisableAutoRenewalActivity

class FinishOnClick(
    private val activity: DisableAutoRenewalActivity
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.finish()
    }
}
