/*
 * Handles a click on a colored text span by mode: mode 0 opens the privacy dialog's web page
 * titled with the user protocol string, and any other mode starts the member notice screen from
 * the bind-account dialog's host context.
 */
package app.subscribe.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.base.subscribe.R
import com.base.subscribe.module.notice.MemberNoticeActivity
import dialogs.BindAccountDialog
import app.login.PrivacyDialog

class DialogClickListener(
    val dialog: Dialog,
    val mode: Int
) : ColoredClickSpan() {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The dialog must match the mode, since each branch casts it and a mismatch throws
                // ClassCastException.
                val privacyDialog = dialog as PrivacyDialog
                WebPageLauncher.open(
                    privacyDialog.context,
                    privacyDialog.privacyUrl,
                    privacyDialog.context.getString(R.string.str_user_protocol)
                )
            }

            else -> {
                val context = (dialog as BindAccountDialog).hostContext
                ContextCompat.startActivity(context, Intent(context, MemberNoticeActivity::class.java), null)
            }
        }
    }
}
