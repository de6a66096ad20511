/*
 * Click handler that leaves input mode by calling toggleInputMode with false.
 */
package webpage

import android.view.View

import db.WebpageTranslateActivity

class HidePopupClickListener(val page: WebpageTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        page.toggleInputMode(false)
    }
}
