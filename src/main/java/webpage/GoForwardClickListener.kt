/*
 * Click handler that moves the page WebView forward one entry, only when its history allows it.
 */
package webpage

import android.view.View

import db.WebpageTranslateActivity

class GoForwardClickListener(val page: WebpageTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (page.webView.canGoForward()) {
            page.webView.goForward()
        }
    }
}
