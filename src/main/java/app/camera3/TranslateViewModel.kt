/*
 * Holds the camera-translation screen state and turns each TranslateAction into a new UiEvent on
 * uiState. Languages live in the shared LanguageSettings.Holder, so swaps and selections here
 * change them for every reader. Each language change emits ShowLanguageEvent with the target name
 * first and the source name second, persists the pair and updates recent history, then calls
 * refreshUiState to show the current photo again. The image path arrives through
 * ShowOriginalPhotoAction and is kept in lastSourceText. A later DoOcrAction uses that path in a
 * cache key and, on a miss, launches OcrTranslateJob. applyOcrResult fills sourceText and
 * translatedText, which the copy, share and edit actions need to be non-empty.
 */
package app.camera3

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.camera.LanguageRepository
import app.camera.LanguageSettings
import app.concurrent.getString
import com.galderio.translator.R
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 翻译页
 */
class TranslateViewModel(app: Application) : AndroidViewModel(app) {
    // 页面状态通道
    val uiState =
        MutableStateFlow<UiEvent>(UiEvent.ShowToastEvent(""))
    /**
     * Filled only by applyOcrResult. While it is empty, CopyAction and ShowLanguageAction emit a
     * toast instead of a result, and StartEditedAction emits nothing.
     */
    private var translatedText = ""
    private var sourceText = ""
    /**
     * Holds the image path from ShowOriginalPhotoAction, not recognised text; it forms the cache
     * key and drives refreshUiState.
     */
    private var lastSourceText = ""
    /**
     * Copied from the action's type and passed along in the photo and OCR-result events.
     */
    var captureSource = "takePhoto"
    /**
     * At most one OCR job is tracked; a new DoOcrAction that misses the cache cancels the previous
     * job before launching.
     */
    private var translateJob: Job? = null

    /**
     * 处理意图
     */
    fun handleAction(viewAction: TranslateAction) {
        if (viewAction is TranslateAction.ShowOriginalPhotoAction) {
            val t = viewAction.type
            val p = viewAction.path
            captureSource = t
            // An empty path still updates captureSource, but it emits nothing and keeps the old
            // lastSourceText.
            if (!TextUtils.isEmpty(p)) {
                lastSourceText = p
                uiState.value = UiEvent.ShowOriginalPhotoEvent(p,t)
            }
        } else if (viewAction is TranslateAction.DoOcrAction) {
            val bitmap = viewAction.bitmap ?: run {
                uiState.value = UiEvent.IdleEvent()
                return
            }

            // Example: path /sdcard/a.jpg with codes en and zh-CHS gives the key
            // /sdcard/a.jpg-en-zh-CHS, so changing either language misses the cache.
            val cacheKey =
                lastSourceText + "-" + LanguageSettings.Holder.sourceLanguageCode + "-" + LanguageSettings.Holder.targetLanguageCode
            val dataP: OCRTranslateResult? =
                LanguageSettings.Holder.translateResultCache[cacheKey]
            // A cache hit renders at once, without starting a job or cancelling one that is
            // already running.
            dataP?.let {
                applyOcrResult(it)
                return
            }

            // The catch covers only exceptions thrown while cancelling or launching; failures
            // inside the coroutine are not seen here.
            try {
                translateJob?.cancel(null)
                translateJob = viewModelScope.launch {
                    OcrTranslateJob(this@TranslateViewModel, bitmap, cacheKey).execute()
                }
            } catch (error: Exception) {
                uiState.value = UiEvent.IdleEvent()
            }
        } else if (viewAction is TranslateAction.CopyAction) {
            if (TextUtils.isEmpty(translatedText)) {
                val tipError = getString(R.string.zrcxn)
                uiState.value = UiEvent.ShowToastEvent(tipError)
            } else {
                uiState.value = UiEvent.CopyResultEvent(translatedText)
            }
        } else if (viewAction is TranslateAction.ShowLanguageAction) {
            if (TextUtils.isEmpty(translatedText)) {
                val tipError = getString(R.string.zrcxn)
                uiState.value = UiEvent.ShowToastEvent(tipError)
            } else {
                uiState.value = UiEvent.ShareResultEvent(translatedText)
            }
        } else if (viewAction is TranslateAction.StartEditedAction) {
            // If either text is empty nothing is emitted, so the tap has no visible effect.
            if (!TextUtils.isEmpty(sourceText) && !TextUtils.isEmpty(translatedText)) {
                var languageCode = LanguageSettings.Holder.targetLanguageCode
                // Only the part before the first hyphen is sent, so zh-CHS becomes zh; a code
                // without a hyphen is sent unchanged.
                if (languageCode.contains("-")) {
                    languageCode = languageCode.split("-")[0]
                }
                uiState.value = UiEvent.StartEditedEvent(
                    sourceText,
                    translatedText,
                    languageCode
                )
            }
        } else if (viewAction is TranslateAction.ShareAction) {
            // 交换源语言和目标语言

            val oldTargetCode = LanguageSettings.Holder.targetLanguageCode
            val languageCode = LanguageSettings.Holder.sourceLanguageCode
            // Codes and names are swapped as separate pairs, each through a temporary, so neither
            // old value is lost.
            LanguageSettings.Holder.targetLanguageCode = languageCode
            LanguageSettings.Holder.sourceLanguageCode = oldTargetCode

            val oldTargetName = LanguageSettings.Holder.targetLanguageName
            val languangeName = LanguageSettings.Holder.sourceLanguageName
            LanguageSettings.Holder.targetLanguageName = languangeName
            LanguageSettings.Holder.sourceLanguageName = oldTargetName

            // The arguments are the target name, then the source name, both read after the swap.
            uiState.value = UiEvent.ShowLanguageEvent(
                LanguageSettings.Holder.targetLanguageName,
                LanguageSettings.Holder.sourceLanguageName
            )

            LanguageSettings.Holder.updateLanguages(
                    LanguageSettings.Holder.sourceLanguageCode,
                    LanguageSettings.Holder.sourceLanguageName,
                    LanguageSettings.Holder.targetLanguageCode,
                    LanguageSettings.Holder.targetLanguageName
                )


            // Re-emits the photo event, or IdleEvent when no image is set, under the new language
            // pair.
            refreshUiState()

        } else if (viewAction is TranslateAction.ShowSourceLanguageSelectAction) {
            uiState.value = UiEvent.ShowSourceLanguageSelectDialogEvent(
                LanguageSettings.Holder.sourceLanguageCode
            )
        } else if (viewAction is TranslateAction.ShowTargetLanguageSelectAction) {
            uiState.value = UiEvent.ShowTargetLanguageSelectDialogEvent(
                LanguageSettings.Holder.targetLanguageCode
            )
        } else if (viewAction is TranslateAction.SourceLanguageAfterSelectAction) {
            val item = viewAction.isRecentList
            val language = viewAction.language

            // Picking the language that is already the source does nothing: no event, no save and
            // no refresh.
            if (!TextUtils.equals(
                    language.language,
                    LanguageSettings.Holder.sourceLanguageCode
                )
            ) {
                LanguageSettings.Holder.sourceLanguageCode = language.language
                LanguageSettings.Holder.sourceLanguageName = language.name

                // When isSourceChinese() returns false, the target is forced to zh-CHS and added
                // to target history, overriding any earlier target.
                if (!LanguageSettings.Holder.isSourceChinese()) {
                    LanguageSettings.Holder.targetLanguageCode = "zh-CHS"
                    LanguageSettings.Holder.targetLanguageName = getString(R.string.wispd)
                    LanguageSettings.Holder.addTargetHistoryIfValid(
                        LanguageSettings.Holder.targetLanguageCode,
                        LanguageSettings.Holder.targetLanguageName)
                }


                val name = LanguageSettings.Holder.sourceLanguageName
                val languageCode = LanguageSettings.Holder.sourceLanguageCode
                uiState.value = UiEvent.ShowLanguageEvent(
                    LanguageSettings.Holder.targetLanguageName,
                    name
                )
                LanguageSettings.saveSourceLanguage(languageCode, name)
                // A pick from the recent list is promoted within the source history. A pick from
                // the full list is added unless LanguageRepository.isNoneCode flags its code.
                if (item){
                    LanguageSettings.Holder.promoteSourceHistoryIfValid(languageCode,name)
                }else {
                    if(!LanguageRepository.isNoneCode(language.language)){
                        LanguageSettings.Holder
                            .addSourceHistoryIfValid(languageCode, name)
                    }
                }

                refreshUiState()
            }
        } else if (viewAction is TranslateAction.TargetLanguageAfterSelectAction) {
            val item = viewAction.isRecentList
            val language = viewAction.language
            if (!TextUtils.equals(
                    language.language,
                    LanguageSettings.Holder.targetLanguageCode
                )
            ) {
                LanguageSettings.Holder.targetLanguageCode = language.language
                LanguageSettings.Holder.targetLanguageName = language.name


                val name = LanguageSettings.Holder.targetLanguageName
                val tCode = LanguageSettings.Holder.targetLanguageCode
                uiState.value = UiEvent.ShowLanguageEvent(
                    name,
                    LanguageSettings.Holder.sourceLanguageName
                )
                LanguageSettings.saveTargetLanguage(tCode, name)
                // Same history rule as the source branch, but without the isNoneCode check.
                if (!item){
                    LanguageSettings.Holder.addTargetHistoryIfValid(tCode,name)
                }else {
                    LanguageSettings.Holder.promoteTargetHistoryIfValid(tCode,name)
                }

                refreshUiState()
            }
        }
    }

    private fun refreshUiState() {
        // With no image there is nothing to show again, so the screen is told to go idle.
        if (TextUtils.isEmpty(lastSourceText)) {
            uiState.value = UiEvent.IdleEvent()
            return
        }
        val type = captureSource
        val path = lastSourceText
        captureSource = type
        if (!TextUtils.isEmpty(path)) {
            lastSourceText = path
            uiState.value = UiEvent.ShowOriginalPhotoEvent(path,type)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any OCR job still running when the view model is discarded.
        translateJob?.cancel(null)
    }





    fun applyOcrResult(result: OCRTranslateResult) {
        // Both texts are reset first, so a result with null regions leaves them empty and copy or
        // share falls back to the toast.
        sourceText = ""
        translatedText = ""
        if (result.regions != null) {
            for (region in result.regions) {
                // Each region adds one line ending in the line separator; regions Hello and World
                // give Hello and World, each followed by a newline.
                sourceText = sourceText + region.context + System.lineSeparator()
                translatedText = translatedText + region.tranContent + System.lineSeparator()
            }
        }
        val imgUrl = result.renderImage
        // renderImage is treated as base64 JPEG data and wrapped as a data URI for the event.
        val base64 = "data:image/jpg;base64,$imgUrl"
        uiState.value = UiEvent.ShowYouDaoOcrResultEvent(base64, captureSource)
    }
}
