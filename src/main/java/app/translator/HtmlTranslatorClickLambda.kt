/*
 * Click handler for web translation, gated by TranslationQuotaHelper: it either opens the quota
 * flow tagged "html_translator" or sends the current input to showWebTranslateAd.
 */
package app.translator

import android.view.View
import app.camera.TranslationQuotaHelper
import app.translate.TextTranslateFragment

// Lambda for Html translator click
class HtmlTranslatorClickLambda(private val fragment: TextTranslateFragment) : Function1<View, Unit?> {

    override fun invoke(view: View) {
        if (!TranslationQuotaHelper.canTranslate()) {
            TranslationQuotaHelper.openTranslate(
                view.context,
                "html_translator",
            )
        } else {
            // The text is read at click time, so the latest edit is what gets sent.
            val text = fragment.binding?.inputEdit?.text.toString()
            TextTranslateFragment.showWebTranslateAd(fragment, text)
        }
    }
}
