/*
 * Click handler for a privacy link. Each click puts the privacy page address and title into an
 * intent as extras and starts WebViewActivity from the given activity.
 */
package app.splash3

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.click.ClickListenerBase
import app.setting.WebViewActivity
import com.galderio.translator.R
import purchase.SingleProductActivity

/**
 * The color #2782FF is passed to the base class as underlineColor.
 */
class PrivacyLinkClickListener(
    private val activity: SingleProductActivity
) : ClickListenerBase(underlineColor = "#2782FF") {

    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.resources.getString(R.string.privacy))
        bundle.putString("title", activity.getString(R.string.sign_in_privacy))
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
