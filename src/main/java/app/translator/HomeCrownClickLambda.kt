package app.translator

import android.view.View
import app.translate.TranslateFragment

// Lambda for Home crown
class HomeCrownClickLambda(private val fragment: TranslateFragment) : Function1<View, Unit?> {
    /**
     * Only shows the "home_crown" toast; the clicked view is unused.
     */
    override fun invoke(view: View) {
        fragment.showToast("home_crown")
    }
}
