package com.galderio.translator.presentation.dialog.language

import com.galderio.translator.entity.Language
import timing.CoroutineDelay

class LanguageDialogSearch(private val query: String, private val viewModel: LanguageDialogVM) {
    suspend fun run() {
        val filteredList = ArrayList<Language>()
        // Case-sensitive substring match on the name or full pinyin; an empty query keeps every
        // language.
        viewModel.languageList.forEach { lang ->
            // 语言名匹配，拼音名匹配
            if (lang.name.contains(query) || lang.fullPinYin.contains(query)) {
                filteredList.add(lang)
            }
        }
        filteredList.toString()
        // With no match the shown list is left unchanged and only a progress state of true is
        // posted.
        if (filteredList.isEmpty()) {
            viewModel.uiState.o(LanguageUiState.LanguageProgressState(true))
            return
        }
        viewModel.uiState.o(LanguageUiState.LanguageExpandState(false))
        CoroutineDelay.delay(10L)
        viewModel.uiState.o(LanguageUiState.LanguageListLoaded(filteredList, null))
        CoroutineDelay.delay(10L)
        viewModel.uiState.o(LanguageUiState.LanguageProgressState(false))
    }
}
