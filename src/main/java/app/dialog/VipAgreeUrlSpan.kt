/*
 * Link span that opens the url_no_batch page in WebViewActivity, reading the URL and title from
 * the VipAgreeDialog it was built with.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.click.ClickListenerBase
import app.setting.WebViewActivity
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.VipAgreeDialog

/** 点击后以网页打开协议，传入地址和标题。 */
class VipAgreeUrlSpan(private val dialog: VipAgreeDialog) : ClickListenerBase("#2782FF") {
    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            putString("url", dialog.resources.getString(R.string.url_no_batch))
            putString("title", dialog.getString(R.string.a_user_no_batch))
        }
        // When activity is null, the click does nothing.
        dialog.activity?.let { WebViewActivity.start(it, bundle) }
    }
}
