/*
 * Selecting the HTML tab shows the owner's toast keyed html_translator.
 */
package app.translator

import app.translate.TextTranslateFragment

class SelectHtmlTab(
    private val owner: TextTranslateFragment
) : () -> Unit {
    override fun invoke() {
        owner.showToast("html_translator")
    }
}
