/*
 * Keeps every link navigation inside the same web view and makes the host's progress bar visible
 * and fully opaque each time a page starts loading.
 */
package app.ralrovio.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.document.PreviewLauncher

internal class WebViewClientImpl(
    private val activity: PreviewLauncher,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true tells the WebView this client handled the request; the URL is loaded
        // again in the same view, so the system never opens it elsewhere.
        view?.loadUrl(request?.url.toString())
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Without a web helper there is no bar to show, so only the default handling runs.
        val progress = activity.webHelper ?: return
        progress.progressBar?.visibility = View.VISIBLE
        progress.progressBar?.alpha = 1f
    }
}
