/*
 * Selecting the text tab shows the owner's toast keyed text_translator.
 */
package app.translator

import app.translate.TextTranslateFragment

class SelectTextTab(
    private val owner: TextTranslateFragment
) : () -> Unit {
    override fun invoke() {
        owner.showToast("text_translator")
    }
}
