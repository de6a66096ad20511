/*
 * Click handler that loads the page's stored URL. When the trial has expired it opens the
 * translation quota flow instead, and with no URL it does nothing.
 */
package webpage

import android.view.View

import app.camera.TranslationQuotaHelper

import db.WebpageTranslateActivity

class OpenUrlClickListener(val page: WebpageTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (page.webpageUrl != null) {
            if (WebpageTranslateActivity.isTrialExpired()) {
                TranslationQuotaHelper.openTranslate(page, "html_translator")
            } else {
                page.webView.loadUrl(page.webpageUrl!!)
            }
        }
    }
}
