/*
 * Click handler that passes the fixed key "home_crown" to the fragment's showToast, ignoring which
 * view was clicked.
 */
package app.translator

import android.view.View
import app.translate.TextTranslateFragment

// Lambda for Home crown
class HomeCrownClickLambda(private val fragment: TextTranslateFragment) : Function1<View, Unit?> {
    override fun invoke(view: View) {
        fragment.showToast("home_crown")
    }
}
