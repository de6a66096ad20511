/*
 * Click handler that opens the language choice dialog. The dialog is preselected on the page's
 * current target language and shows the recent-language history. A LanguageSelectionHandler
 * receives the pick.
 */
package webpage

import android.view.View

import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

import db.WebpageTranslateActivity

class LanguageButtonClickListener(val page: WebpageTranslateActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val targetLanguage = page.webpageParam.langTo
        val languageDialog: SimLangChoiceDialog = SimLangChoiceDialog.Factory.newInstance("from_page_webpage", false)
        languageDialog.listener = LanguageSelectionHandler(page)
        languageDialog.showWithSelection(page.supportFragmentManager, targetLanguage, page.historyList)
    }
}
