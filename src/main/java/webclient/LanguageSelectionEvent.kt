package webclient

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.base.subscribe.module.web.WebClientActivity

/**
 * WebView client of the protocol page: links open in the same WebView, and each new page shows
 * the progress bar again.
 */
class LanguageSelectionEvent(private val activity: WebClientActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val progress = activity.resourceHolder?.progressBar ?: return
        progress.visibility = View.VISIBLE
        progress.alpha = 1f
    }
}
