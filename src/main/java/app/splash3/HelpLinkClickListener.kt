/*
 * Click handler for a help link. Each click puts the feedback page address and title into an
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
class HelpLinkClickListener(
    private val activity: SingleProductActivity
) : ClickListenerBase(underlineColor = "#2782FF") {

    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.resources.getString(R.string.url_feedback))
        bundle.putString("title", activity.getString(R.string.feedback_feedback))
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
