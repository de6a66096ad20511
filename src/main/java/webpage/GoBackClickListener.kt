/*
 * Click handler that moves the page WebView back one entry, only when its history allows it.
 */
package webpage

import android.view.View

import db.WebpageTranslateActivity

class GoBackClickListener(val page: WebpageTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (page.webView.canGoBack()) {
            page.webView.goBack()
        }
    }
}
