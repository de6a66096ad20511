/*
 * Holds the camera language dialog's list state and turns dialog actions into coroutine jobs that
 * publish LanguageEvent values through a StateFlow. An init action records the mode, empties the
 * shared languages list and starts a LanguageListLoader that receives this view model. A search
 * action cancels the previous search, then either restores the full list at once or starts a
 * CameraLanguageDialogSearch. The loader and search objects are given the view model itself, so
 * they can work on its public list, section titles and mutable state. Both jobs are cancelled when
 * the view model is cleared.
 */
package com.galderio.translator.presentation.dialog.language

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galderio.translator.entity.Language
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.language2.LanguageListLoader

class CameraLanguageDialogVM(app: Application) : AndroidViewModel(app) {
    /**
     * Starts with an empty list and no section titles, so collectors have a value before any load
     * runs.
     */
    val mutableState =
        MutableStateFlow<LanguageEvent>(LanguageEvent.ShowSupportListEvent(ArrayList(), null))
    val state: StateFlow<LanguageEvent> = mutableState.asStateFlow()
    val languages = ArrayList<Language>()
    /**
     * Set from the action's mode, so it holds a value such as MULTI_MODE rather than a list index;
     * it stays -1 until the first init.
     */
    var selectedPosition = -1
    val sectionTitles = SparseArray<String>()
    val sectionTitleMap = HashMap<Int, String>()

    /**
     * Kept so onCleared can cancel them. searchJob is also cancelled before each new search, so
     * only the latest query keeps running.
     */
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
                    LanguageListLoader(
                        this@CameraLanguageDialogVM,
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
                // Empty or null text skips the search coroutine. It hides the empty layout and
                // shows the header and the full list straight away.
                if (TextUtils.isEmpty(searchText)) {
                    mutableState.value = LanguageEvent.ShowEmptyLayoutEvent(false)
                    mutableState.value = LanguageEvent.UpdateHeaderViewEvent(true)
                    mutableState.value = LanguageEvent.ShowSupportListEvent(languages, sectionTitles)
                    return
                }
                this.searchJob = viewModelScope.launch {
                    CameraLanguageDialogSearch(this@CameraLanguageDialogVM, searchText).run()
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

}
