/*
 * Click handler that, whatever view fired it, passes the fixed key "home_crown" to the fragment's
 * showToast.
 */
package app.translator

import android.view.View
import app.translate.TextTranslateFragment

// Lambda for Home crown
class HomeCrownRefreshLambda(private val fragment: TextTranslateFragment) : Function1<View, Unit?> {
    override fun invoke(view: View) {
        fragment.showToast("home_crown")
    }
}
