/*
 * Drives the URL bar, keyboard, progress bar and navigation buttons from WebView page events.
 * Every link navigation loads in the same WebView. At page start it shows the loading URL and
 * resets the progress bar. At page finish it updates the back and forward buttons and, unless the
 * trial has expired, injects the translation script.
 */
package webpage

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import db.WebpageTranslateActivity

class TranslatorWebViewClient(val page: WebpageTranslateActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Handle the load request within the WebView
        view?.loadUrl(request?.url.toString())
        return true
    }

    override fun onPageStarted(view: WebView?, nowUrl: String?, favicon: Bitmap?) {
        super.onPageStarted(view, nowUrl, favicon)

        // Focus is cleared before the text is set. The bar shows the loading URL, or
        // page.webpageUrl when the callback passes null.
        page.binding?.urlInput?.clearFocus()
        page.binding?.urlInput?.setText(nowUrl ?: page.webpageUrl)

        // The keyboard is hidden only when both a focused view and the input method service exist.
        val imm = page.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val currentFocus = page.currentFocus
        if (currentFocus != null && imm != null) {
            imm.hideSoftInputFromWindow(
                currentFocus.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        val progressController = page.progressController!!.value
        if (progressController != null) {
            // The bar is made visible and fully opaque at each page start.
            progressController.progressBar?.apply {
                visibility = View.VISIBLE
                alpha = 1.0f
            }
        }
    }

    override fun onPageFinished(view: WebView, nowUrl: String) {
        super.onPageFinished(view, nowUrl)

        // Refreshed after every finished load, so the enabled state matches the WebView history.
        page.binding?.goBackButton?.isEnabled = page.webView.canGoBack()
        page.binding?.goForwardButton?.isEnabled = page.webView.canGoForward()

        // With an expired trial the buttons are still updated, but no script is added.
        if (WebpageTranslateActivity.isTrialExpired()) {
            return
        }

        // Inject the page translation script once per page
        var js = ("if (!window.__installFanYi) {\n" +
                "                                  window.__installFanYi = true\n" +
                "                                  var hm = document.createElement(\"script\");\n" +
                "                                  hm.src = '" + page.translateJsUrl + "?v=1.0.3';\n" +
                "                                  document.body.appendChild(hm);\n" +
                "                                }")

        // The script address is page.translateJsUrl with a fixed version query. The result
        // callback is null, so the outcome is not observed.
        page.webView.evaluateJavascript(js, null)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }
}
