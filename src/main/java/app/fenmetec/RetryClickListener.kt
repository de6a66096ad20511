/*
 * Runnable whose action depends on code. For 0, the target is a FullScreenPanel and gets a
 * CloseClickListener through ViewUtils. For any other value, the target is a
 * WebpageTranslateActivity whose translate helper is dismissed if it is showing.
 */
package app.fenmetec

import android.view.KeyEvent
import app.concurrent.ViewUtils
import app.floatball.FullScreenPanel
import db.WebpageTranslateActivity

class RetryClickListener(
    private val target: KeyEvent.Callback,
    private val code: Int
) : Runnable {
    override fun run() {
        when (code) {
            // The cast throws ClassCastException if code and the target's real type disagree.
            0 -> (target as FullScreenPanel).apply {
                ViewUtils.attachCloseListener(this, CloseClickListener(this))
            }

            else -> (target as WebpageTranslateActivity).apply {
                if (translateHelper.value.isShowing) translateHelper.value.dismiss()
            }
        }
    }
}
