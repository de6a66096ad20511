/*
 * Span for the user agreement link in AgreementDialog; a tap opens WebViewActivity with the
 * agreement URL and title under the url and title keys.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import agreement.AgreementLoginActivity
import app.setting.WebViewActivity
import com.galderio.translator.R

class UserAgreementSpan(private val dialog: AgreementDialog) : AgreementLoginActivity.LinkSpan() {
    override fun onClick(view: View) {
        // 打开网页并传入地址和标题
        val bundle = Bundle().apply {
            putString("url", dialog.context.resources.getString(R.string.lywvb))
            putString("title", dialog.context.getString(R.string.app_user_agreement))
        }
        WebViewActivity.start(dialog.context, bundle)
    }
}
