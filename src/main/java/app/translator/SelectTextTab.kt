package app.translator

import app.translate.TranslateFragment

class SelectTextTab(
    private val owner: TranslateFragment
) : () -> Unit {
    /**
     * Passes the "text_translator" key to the owner's toast helper.
     */
    override fun invoke() {
        owner.showToast("text_translator")
    }
}
