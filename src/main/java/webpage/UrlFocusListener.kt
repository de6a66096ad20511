/*
 * Enters input mode when the URL field gains focus. Losing focus does nothing here.
 */
package webpage

import android.view.View

import db.WebpageTranslateActivity

class UrlFocusListener(val page: WebpageTranslateActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            page.toggleInputMode(true)
        }
    }
}
