/*
 * Span for the privacy link in AgreementDialog; a tap starts WebViewActivity with url and title
 * extras read through the dialog's context.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import agreement.AgreementLoginActivity
import app.setting.WebViewActivity
import com.galderio.translator.R

class PrivacyPolicySpan(private val dialog: AgreementDialog) : AgreementLoginActivity.LinkSpan() {
    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            putString("url", dialog.context.resources.getString(R.string.url_data_security))
            // The same string as the link text, without its 《》 wrapping.
            putString("title", dialog.context.getString(R.string.a_gltsf))
        }
        WebViewActivity.start(dialog.context, bundle)
    }
}
