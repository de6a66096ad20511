/*
 * A banner click only shows the owner's toast with the key home_banner.
 */
package app.translator

import android.view.View

import app.translate.TextTranslateFragment

class HomeBannerClick(
    private val owner: TextTranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.showToast("home_banner")
    }
}
