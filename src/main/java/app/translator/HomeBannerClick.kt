package app.translator

import android.view.View

import app.translate.TranslateFragment

class HomeBannerClick(
    private val owner: TranslateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Passes the "home_banner" key to the owner's toast helper.
        owner.showToast("home_banner")
    }
}
