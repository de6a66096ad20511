/*
 * Holds the state for the general language dialog and, like the camera view model, turns init and
 * search actions into coroutine jobs that publish LanguageEvent values through a StateFlow. Init
 * empties the languages list and starts a LanguageListInitializer with this view model. Search
 * cancels the previous job and then either restores the full list or runs a LanguageDialogSearch.
 * The companion helpers act on a view model passed in: prepareLanguages marks the selected entry
 * and fills missing fields before scheduling more work. updateSelection marks the selection,
 * rebuilds the section titles and publishes the full list.
 */
package com.galderio.translator.presentation.dialog.language

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.camera.camera2.interop.OOO_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galderio.translator.entity.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.galderio.translator.presentation.dialog.language.PinyinHelper
import app.camera.LanguageRepository
import app.translation.LanguageListLoader
import app.concurrent.DelayedTaskScheduler

class LanguageDialogVM(app: Application) : AndroidViewModel(app) {
    val mutableState =
        MutableStateFlow<LanguageEvent>(LanguageEvent.ShowSupportListEvent(ArrayList(), null))
    val state: StateFlow<LanguageEvent> = mutableState.asStateFlow()
    val languages = ArrayList<Language>()
    val pinyinHelper = PinyinHelper()
    val languagesLoader = LanguageListLoader()
    /**
     * Stores the action's mode, not a list position.
     */
    var selectedPosition = -1
    val sectionTitles = SparseArray<String>()
    /**
     * Scratch map used by updateSelection to collect first-letter titles. It is emptied after each
     * use, while sectionTitles keeps the result.
     */
    val sectionTitleMap = HashMap<Int, String>()

    var loadJob: Job? = null
    var searchJob: Job? = null


    fun handleAction(action: LanguageDialogAction) {
        when (action) {
            is LanguageDialogAction.InitDataAction -> {
                val initialSelectedContent = action.selectedLanguageCode
                val isNeedCheckLanguage = action.isNeedCheckLanguage
                val list = action.list
                this.selectedPosition = action.mode
                this.languages.clear()
                this.loadJob = viewModelScope.launch {
                    LanguageListInitializer(
                        this@LanguageDialogVM,
                        isNeedCheckLanguage,
                        initialSelectedContent,
                        list
                    ).load()
                }
            }
            is LanguageDialogAction.SearchAction -> {
                val job = searchJob
                job?.cancel(null)
                val searchText = action.content
                // Empty or null search text restores the header and the full list at once instead
                // of searching.
                if (TextUtils.isEmpty(searchText)) {
                    mutableState.value = LanguageEvent.ShowEmptyLayoutEvent(false)
                    mutableState.value = LanguageEvent.UpdateHeaderViewEvent(true)
                    mutableState.value = LanguageEvent.ShowSupportListEvent(languages, sectionTitles)
                    return
                }
                this.searchJob = viewModelScope.launch {
                    LanguageDialogSearch(searchText, this@LanguageDialogVM).run()
                }
            }
            else -> return
        }
    }

    override fun onCleared() {
        super.onCleared()
        val job = loadJob
        job?.cancel(null)
        val job2 = searchJob
        job2?.cancel(null)
    }

    companion object {
   
        // 标记选中项，并从语言仓库补全缺失的图标和拼音
        fun prepareLanguages(
            viewModel: LanguageDialogVM,
            initialSelectedContent: String,
            list: MutableList<Language>
        ) {
            for (language in list) {
                // selected is written on every entry, so a flag left over from an earlier call is
                // always overwritten.
                if (TextUtils.equals(initialSelectedContent, language.language)) {
                    language.selected = 1
                } else {
                    language.selected = 0
                }
                // If either the icon or the first pinyin is empty, the first pinyin, full pinyin
                // and icon are all copied from the repository entry for the same language code,
                // overwriting any existing values.
                if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                    val helper = LanguageRepository.LanguageRepositoryHolder.get()
                    val fallbackLanguage = helper.findLanguage(language.language)
                    language.firstPinYin = fallbackLanguage.firstPinYin
                    language.fullPinYin = fallbackLanguage.fullPinYin
                    language.icon = fallbackLanguage.icon
                }
            }
            // Posted only after the loop has updated every entry, with a delay of 10 and with the
            // view model, the list and 1.
            DelayedTaskScheduler.postDelayed(
                10L,
                OOO_2(viewModel, list, 1)
            )
        }

   
        // 更新选中状态，并按首字母建立分组标题（位置0为"#"）
        fun updateSelection(viewModel: LanguageDialogVM, initialSelectedContent: String) {
            // sectionTitles is cleared here and sectionTitleMap is cleared at the end, so each
            // call starts with just the "#" entry.
            viewModel.sectionTitles.clear()
            viewModel.sectionTitleMap[0] = "#"
            for ((index, language) in viewModel.languages.withIndex()) {
                // Titles are keyed one past the list index because position 0 holds the header,
                // which matches the "#" entry.
                val sectionIndex = index + 1
                if (TextUtils.equals(initialSelectedContent, language.language)) {
                    language.selected = 1
                } else {
                    language.selected = 0
                }
                // Only the first language with a given first letter gets a title. For example,
                // first letters A, B, B give {0:"#", 1:"A", 2:"B"}.
                if (!viewModel.sectionTitleMap.containsValue(language.firstPinYin)) {
                    viewModel.sectionTitleMap[sectionIndex] = language.firstPinYin
                }
            }
            for (entry in viewModel.sectionTitleMap) {
                viewModel.sectionTitles.put(entry.key, entry.value)
            }
            // Publishes the full list with the rebuilt titles, replacing the current state.
            viewModel.mutableState.value =
                LanguageEvent.ShowSupportListEvent(
                    viewModel.languages,
                    viewModel.sectionTitles
                )
            viewModel.sectionTitleMap.clear()
        }
    }
}
