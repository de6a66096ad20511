package app.translator

import app.translate.TranslateFragment

class SelectHtmlTab(
    private val owner: TranslateFragment
) : () -> Unit {
    /**
     * Passes the "html_translator" key to the owner's toast helper.
     */
    override fun invoke() {
        owner.showToast("html_translator")
    }
}
