/*
 * Click handler that empties the URL input, and does nothing while the page binding is null.
 */
package webpage

import android.view.View

import db.WebpageTranslateActivity

class ClearInputClickListener(val page: WebpageTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (page.binding != null) {
            page.binding?.urlInput?.setText("")
        }
    }
}
