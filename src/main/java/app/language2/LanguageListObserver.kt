/*
 * Collects the view model's language list while the dialog is at least CREATED and rebuilds the
 * dialog's alphabet index from each non-null emission. Each pass marks the language whose code
 * matches the selected code and records the list position of the first language with each new
 * first-letter key. For recognized sources it also prepends the recent-language entry. The
 * positions go to the indicator view and its scroll listener, the extended list to the item
 * decoration, and the plain list to the adapter.
 */
package app.language2

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.camera.LanguageRepository
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

class LanguageListObserver(private val dialog: SimLangChoiceDialog) {
    suspend fun observe() {
        dialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            dialog.viewModel.languagesState.collect { languages ->
                if (languages == null) return@collect
                val indicatorSparseArray = SparseArray<String>()
                val indicatorSparseArrayTemp = mutableMapOf<Int, String>()
                if (SimLangChoiceDialog.isRecognizedSource(dialog.fromPage)) {
                    // Position 0 is labelled "#" for the recent-language entry that is prepended
                    // below.
                    indicatorSparseArrayTemp[0] = "#"
                }
                languages.forEachIndexed { index, language ->
                    if (language.language.lowercase() == dialog.selectedCode.lowercase()) {
                        language.selected = 1
                    }
                    // Only the first language with a given key gets an entry. With keys A, A, B at
                    // indexes 0 to 2 and a recognized source, the map ends as {0:#, 1:A, 3:B}.
                    if (!indicatorSparseArrayTemp.containsValue(language.firstPinYin)) {
                        // Positions are offset by the recent-language entry inserted at the top
                        indicatorSparseArrayTemp[
                            if (SimLangChoiceDialog.isRecognizedSource(dialog.fromPage)) index + 1
                            else index
                        ] = language.firstPinYin
                    }
                }
                var languageListAfterInsert = mutableListOf<Language>()
                if (SimLangChoiceDialog.isRecognizedSource(dialog.fromPage) == true) {
                    languageListAfterInsert.add(
                        LanguageRepository.recentLanguage()
                    )
                }
                languageListAfterInsert.addAll(languages)
                // The decoration gets the list with the recent entry so its positions line up with
                // the offset indicator keys.
                dialog.itemDecoration?.setLanguages(ArrayList(languageListAfterInsert))

                // SparseArray keeps its keys sorted, so the indicators come out in list order.
                indicatorSparseArrayTemp.forEach { item -> indicatorSparseArray.put(item.key, item.value) }
                dialog.binding?.indicatorView?.setIndicators(indicatorSparseArray)

                // The listener gets the same position map, so an indicator index can be mapped
                // back to a list position.
                dialog.binding?.indicatorView?.setOnIndicatorIndexChangeListener(
                    SimLangChoiceScrollListener(
                        indicatorSparseArray,
                        dialog
                    )
                )

                // The adapter gets only the languages; the recent entry appears as the header that
                // SearchStateObserver adds.
                dialog.languageAdapter?.setItems(languages)
            }
        }
    }
}
