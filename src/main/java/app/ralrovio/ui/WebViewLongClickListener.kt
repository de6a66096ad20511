package app.ralrovio.ui

import android.view.View

/** Consumes long presses on the preview WebView, so no text selection or context menu opens. */
class WebViewLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
