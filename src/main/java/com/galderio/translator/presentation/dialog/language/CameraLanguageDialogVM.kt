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
import languageui.LanguageListLoader

/**
 * Backs the camera language dialog. State starts as an empty list with no section titles until the
 * loader emits.
 */
class CameraLanguageDialogVM(app: Application) : AndroidViewModel(app) {
    val mutableState =
        MutableStateFlow<LanguageUiState>(LanguageUiState.LanguageListLoaded(ArrayList(), null))
    val state: StateFlow<LanguageUiState> = mutableState.asStateFlow()
    val languages = ArrayList<Language>()
    var selectedPosition = -1
    val sectionTitles = SparseArray<String>()
    val sectionTitleMap = HashMap<Int, String>()

    var loadJob: Job? = null
    var searchJob: Job? = null


    fun handleAction(action: LanguageDialogAction) {
        when (action) {
            is LanguageDialogAction.InitDataAction -> {
                val initialSelectedContent = action.selectedLanguageCode
                val isNeedCheckLanguage = action.isNeedCheckLanguage
                val list = action.list
                // Holds the dialog mode passed in the action, e.g. 1900 for MULTI_MODE, not a row
                // position.
                this.selectedPosition = action.mode
                this.languages.clear()
                this.loadJob = viewModelScope.launch(
                    block = LanguageListLoader(
                        this,
                        isNeedCheckLanguage,
                        initialSelectedContent,
                        list,
                        null
                    )
                )
            }
            is LanguageDialogAction.SearchAction -> {
                val job = searchJob
                // Cancel any earlier search so its results cannot arrive after those for newer
                // text.
                job?.cancel(null)
                val searchText = action.content
                // Empty text restores the full list without launching a search. StateFlow keeps
                // only the latest value, so a slow collector may see just the final list.
                if (TextUtils.isEmpty(searchText)) {
                    mutableState.value = LanguageUiState.LanguageProgressState(false)
                    mutableState.value = LanguageUiState.LanguageExpandState(true)
                    mutableState.value = LanguageUiState.LanguageListLoaded(languages, sectionTitles)
                    return
                }
                this.searchJob = viewModelScope.launch(
                    block = CameraLanguageDialogSearch(this, searchText, null)
                )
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
