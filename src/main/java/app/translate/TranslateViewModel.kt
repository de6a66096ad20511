/*
 * handleViewAction maps each TranslateEvents case either to states sent at once or to background
 * work that sends states when it finishes. The pair is held in four mutable code and name fields.
 * resolveDefaultLanguages sets them; chooseLanguage and swapLanguages change them and persist the
 * change through LanguageHistoryManager. translate screens out empty input and an exhausted quota
 * before it hands the trimmed text to translateRequestCoroutine. History reloads run on
 * Dispatchers.IO and end with SetSpinner(false).
 */
package app.translate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.DefaultHistoryInserter
import app.camera.LanguageHistoryManager
import app.camera.LanguageRepository
import app.camera.TranslationQuotaHelper
import app.concurrent.AppContextHolder
import app.concurrent.InputPatterns
import app.translation.LanguageListLoader
import app.translation.TextTranslatorRepository
import app.translator.LanguageSetupCoroutine
import com.galderio.translator.R
import com.galderio.translator.entity.Language
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * 文本翻译页（首页文本页）的 view model：当前语言对、翻译请求、最近历史，
 * 界面状态按顺序放进 [uiState]，页面逐个取出应用，不丢不重。
 */
class TranslateViewModel : ViewModel() {
    /**
     * With unlimited capacity, trySend never fails for lack of room. States sent from IO and main
     * coroutines are therefore all kept, in send order, until the page collects them.
     */
    val uiState = Channel<TranslateUiState>(Channel.UNLIMITED)

    /**
     * All four start empty and stay so until resolveDefaultLanguages runs; the picker, speech and
     * swap steps read them.
     */
    var sourceLanguageCode: String = ""
    var sourceLanguageName: String = ""
    var targetLanguageCode: String = ""
    var targetLanguageName: String = ""

    val languageListLoader = LanguageListLoader()
    val pendingActions = TextTranslatorRepository()

    var conversationMode = false
    var lastTranslatedText: String = ""
    /**
     * Gates PlayClick: while this is empty, nothing is spoken.
     */
    var lastTranslatedResult: String = ""

    fun handleViewAction(event: TranslateEvents) {
        when (event) {
            TranslateEvents.Init -> {
                // Runs in sequence on IO: languages are set up, then default history rows are
                // inserted, then recent history is read, so the read comes after the insert.
                viewModelScope.launch(Dispatchers.IO) {
                    LanguageSetupCoroutine(this@TranslateViewModel).invoke(this)
                    DefaultHistoryInserter.insertDefaultHistory()
                    LoadRecentHistory(this@TranslateViewModel).invoke()
                    uiState.trySend(TranslateUiState.SetSpinner(false))
                }
            }
            // Every resume reloads recent history in the background.
            TranslateEvents.Resume -> loadRecentHistory()
            TranslateEvents.Pause -> Unit
            TranslateEvents.InputLimitReached ->
                uiState.trySend(TranslateUiState.ShowToast(AppContextHolder.getString(R.string.text_input_limit)))
            is TranslateEvents.InputChanged -> {
                uiState.trySend(TranslateUiState.UpdateActionState(true, event.hasText, isWebAddress(event.text)))
                // An edit, like going back to the input, clears what a result left: the buttons
                // hidden and the language name shown as the error line.
                uiState.trySend(TranslateUiState.ShowErrorState("", false, event.hasText))
            }
            is TranslateEvents.FocusChanged ->
                uiState.trySend(TranslateUiState.UpdateActionState(true, event.text.isNotEmpty(), isWebAddress(event.text)))
            is TranslateEvents.TranslateRequested -> translate(event.text)
            is TranslateEvents.SendText -> translate(event.text)
            TranslateEvents.PlayClick -> {
                if (lastTranslatedResult.isNotEmpty()) {
                    uiState.trySend(TranslateUiState.StartTargetSpeech(targetLanguageCode, lastTranslatedResult))
                }
            }
            // CloseClick opens the result screen for the current target code.
            TranslateEvents.CloseClick -> uiState.trySend(TranslateUiState.OpenTranslateResult(targetLanguageCode))
            TranslateEvents.HistoryClick -> uiState.trySend(TranslateUiState.ShowSourceLanguagePicker(sourceLanguageCode))
            TranslateEvents.BackClick, TranslateEvents.LanguageClick ->
                uiState.trySend(TranslateUiState.ShowTargetLanguagePicker(targetLanguageCode))
            TranslateEvents.SwapClick -> swapLanguages()
            // ClearInput goes back to input without focus; BackPressed does the same with focus
            // while the keyboard is shown, and otherwise exits.
            TranslateEvents.ClearInput -> backToInput(false)
            is TranslateEvents.BackPressed -> {
                if (event.keyboardVisible) backToInput(true) else uiState.trySend(TranslateUiState.ExitScreen)
            }
            is TranslateEvents.LanguageSelected -> chooseLanguage(event.bean, event.isFrom)
            is TranslateEvents.LanguageChosen -> chooseLanguage(event.bean, event.isFrom)
        }
    }

    /**
     * 空输入只提示；没有会员也没有免费次数时去付费页；否则发请求，结果由 translateRequestCoroutine 发出。
     */
    private fun translate(input: String) {
        // Trimmed first, so input made only of spaces counts as empty; for example, "  hi " is
        // translated as "hi".
        val content = input.trim()
        if (content.isEmpty()) {
            uiState.trySend(TranslateUiState.ShowToast(AppContextHolder.getString(R.string.text_input_empty)))
            return
        }
        // The quota is checked only after the empty check, so empty input never shows the
        // translator toast.
        if (!TranslationQuotaHelper.canTranslate()) {
            uiState.trySend(TranslateUiState.ShowTranslatorToast)
            return
        }
        // Loading is turned on before the launch, so it is visible for the whole request.
        uiState.trySend(TranslateUiState.SetLoading(true))
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared, which cancels any request still running.
        viewModelScope.launch {
            translateRequestCoroutine(this@TranslateViewModel, content)
        }
    }

    /** 收起结果卡片回到输入，并重新读最近历史 */
    private fun backToInput(focus: Boolean) {
        // Order kept: the result card is hidden, the error line is reset, the input is reset, and
        // then history reloads in the background.
        uiState.trySend(TranslateUiState.ShowTranslationResult(false, "", "", "", ""))
        uiState.trySend(TranslateUiState.ShowErrorState("", false, true))
        uiState.trySend(TranslateUiState.ResetInput(focus))
        loadRecentHistory()
    }

    private fun loadRecentHistory() {
        // Reads on IO and then hides the spinner; several reloads can overlap, because earlier
        // ones are not cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            LoadRecentHistory(this@TranslateViewModel).invoke()
            uiState.trySend(TranslateUiState.SetSpinner(false))
        }
    }

    private fun chooseLanguage(bean: Language, isFrom: Boolean) {
        if (isFrom) {
            // A source choice is handed to LanguageSelectCallback; a target choice is applied
            // here, shown, and then saved both as the default and in the recent list.
            LanguageSelectCallback(this).invoke(bean.language)
        } else {
            targetLanguageCode = bean.language
            targetLanguageName = bean.name
            uiState.trySend(TranslateUiState.SetResultTexts(source = sourceLanguageName, target = targetLanguageName))
            LanguageHistoryManager.instance.saveTargetLanguage(bean)
            LanguageHistoryManager.instance.recordTargetLanguage(bean.language, bean.name)
        }
    }

    /** 源语言为自动检测时不能交换 */
    private fun swapLanguages() {
        // An invalid source code stops the swap with a toast and leaves both sides unchanged.
        if (!LanguageRepository.isValidCode(sourceLanguageCode)) {
            uiState.trySend(TranslateUiState.ShowToast(AppContextHolder.getString(R.string.kotof)))
            return
        }
        // The swap goes through temporaries, so en→fr becomes fr→en; both sides are then saved as
        // defaults.
        val code = sourceLanguageCode
        val name = sourceLanguageName
        sourceLanguageCode = targetLanguageCode
        sourceLanguageName = targetLanguageName
        targetLanguageCode = code
        targetLanguageName = name
        uiState.trySend(TranslateUiState.SetResultTexts(source = sourceLanguageName, target = targetLanguageName))
        // Language objects are rebuilt from the swapped code and name before they are saved.
        val repository = LanguageRepository.LanguageRepositoryHolder.get()
        LanguageHistoryManager.instance.saveSourceLanguage(repository.createLanguage(sourceLanguageCode, sourceLanguageName))
        LanguageHistoryManager.instance.saveTargetLanguage(repository.createLanguage(targetLanguageCode, targetLanguageName))
    }

    private fun isWebAddress(text: String): Boolean = InputPatterns.PATTERN.matcher(text.trim()).find()

    /**
     * 语言表就绪后定下默认语言对：存过的优先；没存过时按系统语言，中文系统为 英语→系统语言，其他为 自动检测→英语。
     */
    fun resolveDefaultLanguages(
        systemLocale: Locale,
        languages: List<Language>,
        targetLanguage: Language?,
        sourceLanguage: Language?
    ) {
        // Lowercased so that it matches the codes in the list; for example, "ZH" becomes "zh".
        val systemCode = systemLocale.language.lowercase()
        // If two entries share a code, associateBy keeps the last one.
        val byCode = languages.associateBy { it.language }
        val chinese = LanguageRepository.isChineseCode(systemCode)
        // A saved source wins. Otherwise a Chinese system gets "en", if present; otherwise it gets
        // the repository's findLanguage result.
        val source = sourceLanguage
            ?: (if (chinese) byCode["en"] else null)
            ?: LanguageRepository.LanguageRepositoryHolder.get().findLanguage("")
        // A saved target wins. Otherwise the system code is used on a Chinese system and "en"
        // elsewhere, falling back to "en"; for example, a "fr" system with nothing saved gets
        // target "en".
        val target = targetLanguage
            ?: byCode[if (chinese) systemCode else "en"]
            ?: byCode["en"]
        sourceLanguageCode = source.language
        sourceLanguageName = source.name
        // target is null only when nothing is saved and no matching code is in the list; then the
        // previous target fields are kept.
        if (target != null) {
            targetLanguageCode = target.language
            targetLanguageName = target.name
        }
        uiState.trySend(TranslateUiState.SetResultTexts(source = sourceLanguageName, target = targetLanguageName))
    }

    /**
     * 把当前语言对记进最近使用（语言选择框里显示），并存为下次的默认。
     */
    fun ensureModels(
        targetLanguage: Language?,
        sourceLanguage: Language?,
        targetHistory: List<Language>,
        sourceHistory: List<Language>
    ) {
        // Each side is recorded only when its history is empty, so the current pair seeds an empty
        // list and is not recorded again while entries exist.
        val history = LanguageHistoryManager.instance
        if (sourceHistory.isEmpty()) history.recordSourceLanguage(sourceLanguageCode, sourceLanguageName)
        if (targetHistory.isEmpty()) history.recordTargetLanguage(targetLanguageCode, targetLanguageName)
    }
}
