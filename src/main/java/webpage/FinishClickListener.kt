/*
 * Click handler that closes the webpage translation activity by calling finish.
 */
package webpage

import android.view.View

import db.WebpageTranslateActivity

class FinishClickListener(val page: WebpageTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        page.finish()
    }
}
