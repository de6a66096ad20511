package app.input

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.setting.WebViewActivity

/**
 * Shows the progress bar of [activity] while a page loads and hides it when the page is done.
 */
class PageWebViewClient(private val activity: WebViewActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.helper?.progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.helper?.progressBar?.visibility = View.INVISIBLE
    }
}
