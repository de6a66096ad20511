package app.fenmetec

import db.WebpageTranslateActivity

/**
 * Delayed page action; type 1 closes the web page's translate hint popup if it still shows.
 * target must be a [WebpageTranslateActivity] for type 1.
 */
class ActionRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        if (type == 1) {
            val page = target as WebpageTranslateActivity
            val popup = page.translateHelper.value
            if (popup.isShowing) popup.dismiss()
        }
    }
}
