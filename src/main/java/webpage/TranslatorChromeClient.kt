/*
 * Copies WebView loading progress into the page's progress bar. progressController itself is
 * asserted non-null, but a null value or bar skips the update, and the title callback only calls
 * the base class.
 */
package webpage

import android.webkit.WebChromeClient
import android.webkit.WebView

import db.WebpageTranslateActivity

class TranslatorChromeClient(val page: WebpageTranslateActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val progressController = page.progressController!!.value
        if (progressController != null) {
            progressController.progressBar?.progress = newProgress
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
