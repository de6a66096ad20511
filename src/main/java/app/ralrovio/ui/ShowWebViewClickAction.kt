/*
 * Click handler that marks the content tab selected and the footer tab unselected, then loads the
 * source preview URL into the web view when one is set.
 */
package app.ralrovio.ui

import android.view.View
import app.document.PreviewLauncher

internal class ShowWebViewClickAction(
    private val owner: PreviewLauncher,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val activity = owner
        activity.binding?.contentText?.let {
            owner.setSelectedStyle(it, true)
        }
        activity.binding?.footerText?.let {
            owner.setSelectedStyle(it, false)
        }
        activity.srcPreviewUrl?.let {
            activity.webView.loadUrl(it)
        }
    }
}
