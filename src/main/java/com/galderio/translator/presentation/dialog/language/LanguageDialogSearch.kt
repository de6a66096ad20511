/*
 * Filters the dialog view model's languages against a query and pushes the outcome into its state
 * as a short run of events.
 */
package com.galderio.translator.presentation.dialog.language

import com.galderio.translator.entity.Language
import kotlinx.coroutines.delay

class LanguageDialogSearch(private val query: String, private val viewModel: LanguageDialogVM) {
    suspend fun run() {
        val filteredList = ArrayList<Language>()
        // Substring match in any letter case on the name or full pinyin; an empty query keeps every
        // language.
        viewModel.languages.forEach { lang ->
            // 语言名匹配，拼音名匹配
            if (lang.name.contains(query, ignoreCase = true) || lang.fullPinYin.contains(query, ignoreCase = true)) {
                filteredList.add(lang)
            }
        }
        filteredList.toString()
        // An empty result sets only the empty-layout event and returns. A non-empty result hides
        // the header, shows the list, then hides the empty layout, with the steps spaced 10 ms
        // apart.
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
