/*
 * Copies the web view's load progress into the host's progress bar when both the web helper and
 * its bar exist; title changes only go to the default handler.
 */
package app.ralrovio.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.document.PreviewLauncher

internal class WebChromeClientImpl(
    private val activity: PreviewLauncher,
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val progress = activity.webHelper
        // newProgress runs from 0 to 100 and is assigned directly, so the bar's maximum must match
        // that range.
        progress?.progressBar?.progress = newProgress
    }

    override fun onReceivedTitle(view: WebView?, title: String) {
        super.onReceivedTitle(view, title)
    }
}
