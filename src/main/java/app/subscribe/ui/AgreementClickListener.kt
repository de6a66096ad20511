package app.subscribe.ui

import android.app.Dialog
import android.view.View
import app.subscribe.login.PrivacyDialog
import app.subscribe.renewal.RenewalProtocolDialog
import com.base.subscribe.R

/**
 * kind records which constructor ran, so onClick can cast dialog back to its real type.
 */
internal class AgreementClickListener : ColoredClickSpan {
    private val kind: Int
    private val dialog: Dialog

    /**
     * The privacy variant uses the span's no-argument constructor.
     */
    constructor(dialog: PrivacyDialog) : super() {
        kind = 0
        this.dialog = dialog
    }

    /**
     * The renewal variant passes value straight through to the span.
     */
    constructor(dialog: RenewalProtocolDialog, value: Int) : super(value) {
        kind = 1
        this.dialog = dialog
    }

    override fun onClick(view: View): Unit = when (kind) {
        0 -> {
            val privacyDialog = dialog as PrivacyDialog
            val context = privacyDialog.context
            val url = privacyDialog.privacyPolicyUrl
            val string = privacyDialog.context.getString(R.string.str_privacy_policy)
            WebPageLauncher.open(context, url, string)
        }
        else -> {
            val renewalDialog = dialog as RenewalProtocolDialog
            val webUrl = renewalDialog.renewalProtocolUrl
            // The renewal title is resolved through the dialog's stringOf, not a Context.
            val title = renewalDialog.stringOf(R.string.string_protocol_renewal)
            WebPageLauncher.open(renewalDialog.context, webUrl, title)
        }
    }
}
