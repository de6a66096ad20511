/*
 * Routes a tap on the about screen's privacy row to the web page screen, passing a page address
 * and a title as Bundle extras.
 */
package app.input

import android.os.Bundle
import android.view.View
import app.setting.AboutActivity
import app.setting.WebViewActivity
import com.galderio.translator.R

/**
 * Privacy policy row of [AboutActivity]: opens the policy page in [WebViewActivity].
 */
class OpenPrivacyClickHandler(private val activity: AboutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val bundle = Bundle()
        // Both values are read from string resources each time the row is tapped.
        bundle.putString("url", activity.getString(R.string.lywvb))
        bundle.putString("title", activity.getString(R.string.a_gltsf))
        WebViewActivity.start(activity, bundle)
    }
}
