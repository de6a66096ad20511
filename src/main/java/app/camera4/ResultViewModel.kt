package app.camera4

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import app.camera.AppConfig
import app.camera.LanguageRepository
import app.camera3.TranslateAction.ShareAction
import app.camera3.TranslateAction.ShowSourceLanguageSelectAction
import app.camera3.TranslateAction.ShowTargetLanguageSelectAction
import app.camera3.TranslateAction.SourceLanguageAfterSelectAction
import app.camera3.TranslateAction.TargetLanguageAfterSelectAction
import app.camera3.TranslateAction
import app.camera3.UiEvent
import app.channel.ChannelFactory
import app.concurrent.AppContextHolder
import com.galderio.translator.R

class ResultViewModel : ViewModel() {

    /**
     * Starts with an empty toast event as the initial value.
     */
    val state = ChannelFactory.stateFlowOf(UiEvent.ShowToastEvent(""))

    fun handleAction(action: TranslateAction) {
        // ShareAction swaps the source and target languages. Each old target value is read into a
        // local before it is overwritten; sourceCode holds the old target code.
        if (action is ShareAction) {
            val sourceCode = AppConfig.getInstance().targetLanguageCode
            AppConfig.getInstance().setTargetLanguageCode(AppConfig.getInstance().sourceLanguageCode)
            AppConfig.getInstance().setSourceLanguageCode(sourceCode)
            val sourceName = AppConfig.getInstance().targetLanguageName
            AppConfig.getInstance().setTargetLanguageName(AppConfig.getInstance().sourceLanguageName)
            AppConfig.getInstance().setSourceLanguageName(sourceName)
            val showTarget = AppConfig.getInstance().targetLanguageName
            val showSource = AppConfig.getInstance().sourceLanguageName
            // ShowLanguageEvent takes the target name first, then the source name.
            state.o(UiEvent.ShowLanguageEvent(showTarget, showSource))
            AppConfig.getInstance().updateLanguages(
                AppConfig.getInstance().sourceLanguageCode,
                AppConfig.getInstance().sourceLanguageName,
                AppConfig.getInstance().targetLanguageCode,
                AppConfig.getInstance().targetLanguageName
            )
            // Every branch that changes a language ends with an empty ShowOriginalPhotoEvent.
            state.o(UiEvent.ShowOriginalPhotoEvent("", ""))
        } else if (action is ShowSourceLanguageSelectAction) {
            state.o(UiEvent.ShowSourceLanguageSelectDialogEvent(AppConfig.getInstance().sourceLanguageCode))
        } else if (action is ShowTargetLanguageSelectAction) {
            state.o(UiEvent.ShowTargetLanguageSelectDialogEvent(AppConfig.getInstance().targetLanguageCode))
        } else if (action is SourceLanguageAfterSelectAction) {
            val isRecent = action.isRecentList
            val selected = action.language
            // Picking the current source language does nothing and emits no event.
            if (!TextUtils.equals(selected.language, AppConfig.getInstance().sourceLanguageCode)) {
                AppConfig.getInstance().setSourceLanguageCode(selected.language)
                AppConfig.getInstance().setSourceLanguageName(selected.name)
                // Any non-Chinese source forces the target to "zh-CHS", also recorded in target
                // history. Target selection has no matching rule.
                if (!AppConfig.getInstance().isSourceChinese()) {
                    AppConfig.getInstance().targetLanguageCode = "zh-CHS"
                    AppConfig.getInstance().setTargetLanguageName(AppContextHolder.getString(R.string.wispd))
                    AppConfig.getInstance().addTargetHistoryIfValid(
                        AppConfig.getInstance().targetLanguageCode,
                        AppConfig.getInstance().targetLanguageName
                    )
                }
                state.o(
                    UiEvent.ShowLanguageEvent(
                        AppConfig.getInstance().targetLanguageName,
                        AppConfig.getInstance().sourceLanguageName
                    )
                )
                AppConfig.getInstance().saveSourceLanguage(
                    AppConfig.getInstance().sourceLanguageCode,
                    AppConfig.getInstance().sourceLanguageName
                )
                // A pick from the recent list only promotes its history entry. Other picks are
                // added unless isNoneCode matches.
                if (isRecent) {
                    AppConfig.getInstance().promoteSourceHistoryIfValid(
                        AppConfig.getInstance().sourceLanguageCode,
                        AppConfig.getInstance().sourceLanguageName
                    )
                } else {
                    if (!LanguageRepository.isNoneCode(selected.language)) {
                        AppConfig.getInstance().addSourceHistoryIfValid(
                            AppConfig.getInstance().sourceLanguageCode,
                            AppConfig.getInstance().sourceLanguageName
                        )
                    }
                }
                state.o(UiEvent.ShowOriginalPhotoEvent("", ""))
            }
        } else if (action is TargetLanguageAfterSelectAction) {
            val isRecent = action.isRecentList
            val selected = action.language
            if (!TextUtils.equals(selected.language, AppConfig.getInstance().targetLanguageCode)) {
                AppConfig.getInstance().setTargetLanguageCode(selected.language)
                AppConfig.getInstance().setTargetLanguageName(selected.name)
                state.o(
                    UiEvent.ShowLanguageEvent(
                        AppConfig.getInstance().targetLanguageName,
                        AppConfig.getInstance().sourceLanguageName
                    )
                )
                AppConfig.getInstance().saveTargetLanguage(
                    AppConfig.getInstance().targetLanguageCode,
                    AppConfig.getInstance().targetLanguageName
                )
                // Unlike the source branch, the target is added to history without an isNoneCode
                // check.
                if (!isRecent) {
                    AppConfig.getInstance().addTargetHistoryIfValid(
                        AppConfig.getInstance().targetLanguageCode,
                        AppConfig.getInstance().targetLanguageName
                    )
                } else {
                    AppConfig.getInstance().promoteTargetHistoryIfValid(
                        AppConfig.getInstance().targetLanguageCode,
                        AppConfig.getInstance().targetLanguageName
                    )
                }
                state.o(UiEvent.ShowOriginalPhotoEvent("", ""))
            }
        }
    }

}
