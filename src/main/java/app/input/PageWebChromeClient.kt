package app.input

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.setting.WebViewActivity

/**
 * Moves the progress bar of [activity] with the page's load progress (0 to 100).
 */
class PageWebChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.helper?.progressBar?.progress = newProgress
    }
}
