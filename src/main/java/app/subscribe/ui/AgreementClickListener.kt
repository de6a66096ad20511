/*
 * Click span for agreement links. A tap opens a web page for one of two things, depending on which
 * constructor built the span: the privacy policy URL of a PrivacyDialog, or the renewal protocol
 * URL of a ProductPopupDialog. Each page gets a localized title.
 */
package app.subscribe.ui

import android.app.Dialog
import android.view.View
import app.login.PrivacyDialog
import app.subscribe.dialog.ProductPopupDialog
import com.base.subscribe.R

internal class AgreementClickListener : ColoredClickSpan {
    /**
     * Set only by the constructors, 0 for the PrivacyDialog form and 1 for the ProductPopupDialog
     * form. onClick casts dialog according to this value.
     */
    private val kind: Int
    private val dialog: Dialog

    constructor(dialog: PrivacyDialog) : super() {
        kind = 0
        this.dialog = dialog
    }

    constructor(dialog: ProductPopupDialog, value: Int) : super(value) {
        kind = 1
        this.dialog = dialog
    }

    override fun onClick(view: View): Unit = when (kind) {
        0 -> {
            val privacyDialog = dialog as PrivacyDialog
            val context = privacyDialog.context
            val url = privacyDialog.privacyUrl
            val string = privacyDialog.context.getString(R.string.str_privacy_policy)
            WebPageLauncher.open(context, url, string)
        }
        else -> {
            val renewalDialog = dialog as ProductPopupDialog
            val webUrl = renewalDialog.url
            val title = renewalDialog.getStringById(R.string.string_protocol_renewal)
            WebPageLauncher.open(renewalDialog.context, webUrl, title)
        }
    }
}
