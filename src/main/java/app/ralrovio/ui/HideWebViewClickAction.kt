/*
 * Click handler that marks the content tab unselected and the footer tab selected, then loads the
 * target preview URL into the web view when one is set.
 */
package app.ralrovio.ui

import android.view.View
import app.document.PreviewLauncher

internal class HideWebViewClickAction(
    private val owner: PreviewLauncher,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val activity = owner
        activity.binding?.contentText?.let {
            owner.setSelectedStyle(it, false)
        }
        activity.binding?.footerText?.let {
            owner.setSelectedStyle(it, true)
        }
        activity.targetPreviewUrl?.let {
            activity.webView.loadUrl(it)
        }
    }
}
