/*
 * Gives Java callers a static entry to ViewUtils.setOnClick for a view that may be null.
 */
package utils

import android.view.View
import app.concurrent.ViewUtils

object ClickUtils {
    /** Throttled click; see [ViewUtils.setOnClick]. */
    @JvmStatic
    fun <T : View> setOnSingleClick(view: T?, action: (T) -> Unit) = ViewUtils.setOnClick(view, action)
}
