/*
 * Publishes a language list to the view model: on the page screen all languages with their
 * selection reset, and elsewhere only LanguageTable entries, copied through the view model.
 */
package app.language2

import app.camera.LanguageTable
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceVM

class LanguageListLoader2(
    private val fromPage: String,
    private val languages: List<Language>,
    private val viewModel: SimLangChoiceVM
) {
    fun load() {
        val isFromPageScreen = fromPage == "from_page_screen"
        if (isFromPageScreen) {
            // Changes the passed Language objects themselves, not copies, before publishing that
            // same list.
            languages.forEach { it.selected = 0 }
            viewModel.languagesState.value = languages
            return
        }

        val tempList = mutableListOf<Language>()
        languages.forEach {
            if (LanguageTable.languages[it.language] != null) {
                tempList.add(viewModel.copyLanguage(it))
            }
        }
        viewModel.languagesState.value = tempList
    }
}
