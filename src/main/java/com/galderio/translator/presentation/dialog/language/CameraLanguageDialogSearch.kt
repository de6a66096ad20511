/*
 * Filters the view model's languages by a query and reports the result to the view model's state
 * as events.
 */
package com.galderio.translator.presentation.dialog.language

import com.galderio.translator.entity.Language
import kotlinx.coroutines.delay

class CameraLanguageDialogSearch(private val viewModel: CameraLanguageDialogVM, private val query: String) {
    suspend fun run() {
        val filteredList = ArrayList<Language>()
        // Substring match in any letter case on the name or full pinyin, so an empty query matches
        // every language.
        viewModel.languages.forEach { lang ->
            // 语言名匹配，拼音名匹配
            if (lang.name.contains(query, ignoreCase = true) || lang.fullPinYin.contains(query, ignoreCase = true)) {
                filteredList.add(lang)
            }
        }
        filteredList.toString()
        // With no match, only the empty layout is shown. Otherwise the header is hidden, the
        // filtered list is shown and the empty layout is hidden, each step 10 ms after the one
        // before.
        if (filteredList.isEmpty()) {
            viewModel.mutableState.value = (LanguageEvent.ShowEmptyLayoutEvent(true))
            return
        }
        viewModel.mutableState.value = (LanguageEvent.UpdateHeaderViewEvent(false))
        delay(10L)
        viewModel.mutableState.value = (LanguageEvent.ShowSupportListEvent(filteredList, null))
        delay(10L)
        viewModel.mutableState.value = (LanguageEvent.ShowEmptyLayoutEvent(false))
    }
}
