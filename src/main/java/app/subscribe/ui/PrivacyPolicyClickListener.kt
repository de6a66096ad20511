/*
 * A click listener on the login screen that opens the privacy-policy URL in a web page, titled
 * with the privacy-policy string.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity

class PrivacyPolicyClickListener(
    private val activity: ALiLoginActivity,
    interval: Int
) : DebouncedClickListener(interval) {

    /**
     * Called through DebouncedClickListener with the given interval, so rapid repeat taps do not
     * open several pages.
     */
    override fun onThrottledClick(view: View) {
        WebPageLauncher.open(
            activity,
            activity.privacyUrl,
            activity.getString(R.string.str_privacy_policy)
        )
    }
}
