package app.ralrovio.ui

import android.view.View
import app.document.CK

internal class ShowWebViewClickAction(
    private val owner: CK,
) : Function1<View, Unit> {
    /**
     * Shows firstTab, hides secondTab, then loads showUrl. Nothing loads while showUrl is null.
     */
    override fun invoke(it: View) {
        val activity = owner
        activity.binding?.firstTab?.let {
            CK.setViewVisible(it, true)
        }
        activity.binding?.secondTab?.let {
            CK.setViewVisible(it, false)
        }
        activity.showUrl?.let {
            activity.webView.loadUrl(it)
        }
    }
}
