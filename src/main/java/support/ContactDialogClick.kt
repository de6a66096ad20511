/*
 * Click handler showing a PhoneDialog from the saved phone and remark, each falling back to a
 * string resource when null.
 */
package support

import android.view.View
import app.dialog.PhoneDialog
import com.galderio.translator.R
import app.home2.HelpActivity

class ContactDialogClick(
    private val activity: HelpActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        PhoneDialog(activity, activity.savedTitle ?: activity.getString(R.string.mrzmg), activity.savedContent ?: activity.getString(R.string.zszbn)).show()
    }
}
