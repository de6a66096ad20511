package app.ralrovio.ui

import android.view.View
import app.document.CK

internal class HideWebViewClickAction(
    private val owner: CK,
) : Function1<View, Unit> {
    /**
     * Hides firstTab, shows secondTab, then loads hideUrl. Nothing loads while hideUrl is null.
     */
    override fun invoke(it: View) {
        val activity = owner
        activity.binding?.firstTab?.let {
            CK.setViewVisible(it, false)
        }
        activity.binding?.secondTab?.let {
            CK.setViewVisible(it, true)
        }
        activity.hideUrl?.let {
            activity.webView.loadUrl(it)
        }
    }
}
