/*
 * Turns language actions from the result screen into UiEvents on a single state flow, while
 * updating the shared language pair in LanguageSettings.Holder. ShareAction swaps source and
 * target. The two dialog actions emit an event carrying the current code. Each after-select action
 * applies a pick only if its code differs, then saves it, updates recent history, and emits a
 * language event followed by ShowOriginalPhotoEvent.
 */
package app.camera4

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import app.camera.LanguageSettings
import app.camera.LanguageRepository
import app.camera3.TranslateAction.ShareAction
import app.camera3.TranslateAction.ShowSourceLanguageSelectAction
import app.camera3.TranslateAction.ShowTargetLanguageSelectAction
import app.camera3.TranslateAction.SourceLanguageAfterSelectAction
import app.camera3.TranslateAction.TargetLanguageAfterSelectAction
import app.camera3.TranslateAction
import app.camera3.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import app.concurrent.AppContextHolder
import com.galderio.translator.R

class ResultViewModel : ViewModel() {

    /**
     * StateFlow keeps only the latest value. A slow collector can miss the first of two
     * back-to-back assignments, and a value equal to the current one is not emitted again.
     */
    val state = MutableStateFlow<UiEvent>(UiEvent.ShowToastEvent(""))

    fun handleAction(action: TranslateAction) {
        // ShareAction swaps source and target. For example, source en with target zh becomes
        // source zh with target en, for both codes and names.
        if (action is ShareAction) {
            // sourceCode temporarily holds the old target code for the three-step swap.
            val sourceCode = LanguageSettings.Holder.targetLanguageCode
            LanguageSettings.Holder.targetLanguageCode = LanguageSettings.Holder.sourceLanguageCode
            LanguageSettings.Holder.sourceLanguageCode = sourceCode
            val sourceName = LanguageSettings.Holder.targetLanguageName
            LanguageSettings.Holder.targetLanguageName = LanguageSettings.Holder.sourceLanguageName
            LanguageSettings.Holder.sourceLanguageName = sourceName
            val showTarget = LanguageSettings.Holder.targetLanguageName
            val showSource = LanguageSettings.Holder.sourceLanguageName
            // ShowLanguageEvent takes the target name first, then the source name, here and in
            // both select branches.
            state.value = UiEvent.ShowLanguageEvent(showTarget, showSource)
            // The already swapped pair is passed on as the new source and target.
            LanguageSettings.Holder.updateLanguages(
                LanguageSettings.Holder.sourceLanguageCode,
                LanguageSettings.Holder.sourceLanguageName,
                LanguageSettings.Holder.targetLanguageCode,
                LanguageSettings.Holder.targetLanguageName
            )
            state.value = UiEvent.ShowOriginalPhotoEvent("", "")
        } else if (action is ShowSourceLanguageSelectAction) {
            // Carries the current source code into the dialog event.
            state.value = UiEvent.ShowSourceLanguageSelectDialogEvent(LanguageSettings.Holder.sourceLanguageCode)
        } else if (action is ShowTargetLanguageSelectAction) {
            state.value = UiEvent.ShowTargetLanguageSelectDialogEvent(LanguageSettings.Holder.targetLanguageCode)
        } else if (action is SourceLanguageAfterSelectAction) {
            val isRecent = action.isRecentList
            val selected = action.language
            // TextUtils.equals accepts nulls. Picking the current code changes nothing and emits
            // no event.
            if (!TextUtils.equals(selected.language, LanguageSettings.Holder.sourceLanguageCode)) {
                LanguageSettings.Holder.sourceLanguageCode = selected.language
                LanguageSettings.Holder.sourceLanguageName = selected.name
                // When isSourceChinese() returns false, the target is forced to "zh-CHS", given
                // its localized name from resources, and added to target history.
                if (!LanguageSettings.Holder.isSourceChinese()) {
                    LanguageSettings.Holder.targetLanguageCode = "zh-CHS"
                    LanguageSettings.Holder.targetLanguageName = AppContextHolder.getString(R.string.wispd)
                    LanguageSettings.Holder.addTargetHistoryIfValid(
                        LanguageSettings.Holder.targetLanguageCode,
                        LanguageSettings.Holder.targetLanguageName
                    )
                }
                state.value = UiEvent.ShowLanguageEvent(
                        LanguageSettings.Holder.targetLanguageName,
                        LanguageSettings.Holder.sourceLanguageName
                    )
                // Only the source pair is passed to saveSourceLanguage here.
                LanguageSettings.saveSourceLanguage(
                    LanguageSettings.Holder.sourceLanguageCode,
                    LanguageSettings.Holder.sourceLanguageName
                )
                // A pick from the recent list promotes its history entry. Any other pick is added
                // to history unless isNoneCode reports it.
                if (isRecent) {
                    LanguageSettings.Holder.promoteSourceHistoryIfValid(
                        LanguageSettings.Holder.sourceLanguageCode,
                        LanguageSettings.Holder.sourceLanguageName
                    )
                } else {
                    if (!LanguageRepository.isNoneCode(selected.language)) {
                        LanguageSettings.Holder.addSourceHistoryIfValid(
                            LanguageSettings.Holder.sourceLanguageCode,
                            LanguageSettings.Holder.sourceLanguageName
                        )
                    }
                }
                state.value = UiEvent.ShowOriginalPhotoEvent("", "")
            }
        } else if (action is TargetLanguageAfterSelectAction) {
            val isRecent = action.isRecentList
            val selected = action.language
            // Same guard as the source branch: re-picking the current target does nothing.
            if (!TextUtils.equals(selected.language, LanguageSettings.Holder.targetLanguageCode)) {
                LanguageSettings.Holder.targetLanguageCode = selected.language
                LanguageSettings.Holder.targetLanguageName = selected.name
                state.value = UiEvent.ShowLanguageEvent(
                        LanguageSettings.Holder.targetLanguageName,
                        LanguageSettings.Holder.sourceLanguageName
                    )
                LanguageSettings.saveTargetLanguage(
                    LanguageSettings.Holder.targetLanguageCode,
                    LanguageSettings.Holder.targetLanguageName
                )
                // Same mapping as the source branch, with a non-recent pick added and a recent one
                // promoted, but there is no isNoneCode check.
                if (!isRecent) {
                    LanguageSettings.Holder.addTargetHistoryIfValid(
                        LanguageSettings.Holder.targetLanguageCode,
                        LanguageSettings.Holder.targetLanguageName
                    )
                } else {
                    LanguageSettings.Holder.promoteTargetHistoryIfValid(
                        LanguageSettings.Holder.targetLanguageCode,
                        LanguageSettings.Holder.targetLanguageName
                    )
                }
                state.value = UiEvent.ShowOriginalPhotoEvent("", "")
            }
        }
    }

}
