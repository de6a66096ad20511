/*
 * Opens the service agreement in WebViewActivity when its span is tapped; it differs from
 * PrivacyLinkSpan only in the string resources used for the url and title extras.
 */
package agreement

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.setting.WebViewActivity
import com.galderio.translator.R

class ProtocolLinkSpan(private val activity: AgreementLoginActivity) : AgreementLoginActivity.LinkSpan() {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.resources.getString(R.string.lumym))
        bundle.putString("title", activity.getString(R.string.fuwuxieyi))
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
