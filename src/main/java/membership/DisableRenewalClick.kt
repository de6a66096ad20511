/*
 * Click handler showing the activity's disable-renewal dialog through its support fragment
 * manager, with no tag.
 */
package membership

import android.view.View
import membership2.DisableAutoRenewalActivity

class DisableRenewalClick(
    private val activity: DisableAutoRenewalActivity
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.disableRenewalDialog.show(activity.supportFragmentManager, null)
    }
}
