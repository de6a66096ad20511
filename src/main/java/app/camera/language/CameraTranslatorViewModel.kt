/*
 * Keeps the camera translation screen's state and turns its language actions into UiEvents on
 * eventFlow. It reads and writes the shared language pair in LanguageSettings.Holder. Each branch
 * of onViewAction updates the settings, emits the event the view shows, then saves the pair and
 * updates the recent-language histories. photoPaths collects the photos taken here, and the leave
 * dialog uses isReady and clearPhotos to delete them. eventFlow starts with an empty toast event
 * because a StateFlow needs an initial value.
 */
package app.camera.language

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import app.camera.LanguageRepository
import app.camera.LanguageSettings
import app.camera3.UiEvent
import app.concurrent.getString
import com.galderio.translator.R
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 拍照翻译取景页：语言对的显示、切换与选择，以及本次拍下、尚未清理的照片。
 */
class CameraTranslatorViewModel : ViewModel() {

    // 页面事件
    val eventFlow = MutableStateFlow<UiEvent>(UiEvent.ShowToastEvent(""))

    /** 本页拍下的照片路径，离开页面前可一并清理 */
    val photoPaths = ArrayList<String>()

    /** 当前选中的模式标签 */
    var selectedTab = 0

    /**
     * 有拍下的照片时为 true：返回时先确认是否清理。
     */
    fun isReady(): Boolean = photoPaths.isNotEmpty()

    /**
     * Deletes the photos taken here and forgets them.
     */
    fun clearPhotos() {
        // File.delete reports a missing or undeletable file by returning false, which is ignored,
        // so the list is cleared even when some deletions fail.
        photoPaths.forEach { File(it).delete() }
        photoPaths.clear()
    }

    fun onViewAction(action: LanguageAction) {
        // Holder is shared settings, so changes made here are visible to anything else reading
        // LanguageSettings.Holder.
        val settings = LanguageSettings.Holder
        when (action) {
            is LanguageAction.OpenLanguageListAction -> {
                // Shows the stored pair again, e.g. after returning from another screen.
                eventFlow.value = UiEvent.ShowLanguageEvent(settings.targetLanguageName, settings.sourceLanguageName)
            }

            is LanguageAction.ConfirmAction -> {
                // ConfirmAction opens the target-language picker with the current target code.
                // CloseAction below does the same for the source.
                eventFlow.value = UiEvent.ShowTargetLanguageSelectDialogEvent(settings.targetLanguageCode)
            }

            is LanguageAction.CloseAction -> {
                eventFlow.value = UiEvent.ShowSourceLanguageSelectDialogEvent(settings.sourceLanguageCode)
            }

            is LanguageAction.SwapLanguagesAction -> {
                // The old target is read before either side is overwritten.
                val oldTargetCode = settings.targetLanguageCode
                val oldTargetName = settings.targetLanguageName
                settings.targetLanguageCode = settings.sourceLanguageCode
                settings.targetLanguageName = settings.sourceLanguageName
                settings.sourceLanguageCode = oldTargetCode
                settings.sourceLanguageName = oldTargetName
                // Emitted after the swap so the view shows the new pair; updateLanguages then
                // receives all four swapped values at once.
                eventFlow.value = UiEvent.ShowLanguageEvent(settings.targetLanguageName, settings.sourceLanguageName)
                settings.updateLanguages(
                    settings.sourceLanguageCode,
                    settings.sourceLanguageName,
                    settings.targetLanguageCode,
                    settings.targetLanguageName
                )
            }

            is LanguageAction.SourceLanguageAfterSelectAction -> {
                val language = action.language
                // Choosing the current source again changes nothing.
                if (TextUtils.equals(language.language, settings.sourceLanguageCode)) return
                settings.sourceLanguageCode = language.language
                settings.sourceLanguageName = language.name
                // A non-Chinese source forces the target to simplified Chinese.
                if (!settings.isSourceChinese()) {
                    // Example: if the new source is one isSourceChinese rejects, a Japanese target
                    // is replaced by zh-CHS. That forced target is also added to the target
                    // history and saved.
                    settings.targetLanguageCode = "zh-CHS"
                    settings.targetLanguageName = getString(R.string.wispd)
                    settings.addTargetHistoryIfValid(settings.targetLanguageCode, settings.targetLanguageName)
                    LanguageSettings.saveTargetLanguage(settings.targetLanguageCode, settings.targetLanguageName)
                }
                eventFlow.value = UiEvent.ShowLanguageEvent(settings.targetLanguageName, settings.sourceLanguageName)
                LanguageSettings.saveSourceLanguage(settings.sourceLanguageCode, settings.sourceLanguageName)
                // A pick from the recent list moves that entry up in the history. A pick from the
                // full list adds it, unless LanguageRepository treats the code as the none code.
                if (action.isRecentList) {
                    settings.promoteSourceHistoryIfValid(settings.sourceLanguageCode, settings.sourceLanguageName)
                } else if (!LanguageRepository.isNoneCode(language.language)) {
                    settings.addSourceHistoryIfValid(settings.sourceLanguageCode, settings.sourceLanguageName)
                }
            }

            is LanguageAction.TargetLanguageAfterSelectAction -> {
                val language = action.language
                // Unlike the source branch, a target pick never changes the source, and every pick
                // not made from the recent list goes into the history.
                if (TextUtils.equals(language.language, settings.targetLanguageCode)) return
                settings.targetLanguageCode = language.language
                settings.targetLanguageName = language.name
                eventFlow.value = UiEvent.ShowLanguageEvent(settings.targetLanguageName, settings.sourceLanguageName)
                LanguageSettings.saveTargetLanguage(settings.targetLanguageCode, settings.targetLanguageName)
                if (action.isRecentList) {
                    settings.promoteTargetHistoryIfValid(settings.targetLanguageCode, settings.targetLanguageName)
                } else {
                    settings.addTargetHistoryIfValid(settings.targetLanguageCode, settings.targetLanguageName)
                }
            }
        }
    }
}
