/*
 * Filters the view model's language list by the query against name or fullPinYin, ignoring case
 * under Locale.ROOT, and posts the result to resultFlow.
 */
package app.language2

import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SearchData
import com.galderio.translator.presentation.dialog.language.SimLangChoiceVM
import java.util.Locale

class LanguageSearchFilter(
    private val viewModel: SimLangChoiceVM,
    private val query: String
) {
    fun filter() {
        val languageList = viewModel.languagesState.value
        val tempList = mutableListOf<Language>()
        languageList?.forEach {
            // An empty query matches every entry.
            if (it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                || it.fullPinYin.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            ) {
                tempList.add(it)
            }
        }
        // No match posts SearchData(null, 0), otherwise the matches with 1; a null list also ends
        // at 0.
        if (tempList.isEmpty()) {
            viewModel.resultFlow.value = SearchData(null, 0)
        } else {
            viewModel.resultFlow.value = SearchData(tempList, 1)
        }
    }
}
