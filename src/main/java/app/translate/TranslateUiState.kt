/*
 * Each case is a single command for the page rather than a full snapshot, so the order in which
 * they are sent matters. The view model sends them in sequence into an unlimited channel. A later
 * state, such as ShowErrorState after UpdateActionState, can undo part of an earlier one.
 */
package app.translate

import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

/**
 * 文本翻译页的界面状态，由 [TranslateViewModel.uiState] 发出、TranslationStateCollector 逐个应用到页面上。
 */
sealed class TranslateUiState {
    object Idle : TranslateUiState()
    /**
     * The view model sends false each time a history load finishes, both at Init and on later
     * reloads.
     */
    data class SetSpinner(val visible: Boolean) : TranslateUiState()
    /** 最近 10 条历史；visible 为是否有任何历史 */
    data class Loaded(val list: List<TextTransHistoryBean>, val visible: Boolean) : TranslateUiState()
    data class TranslationReady(
        val text: String,
        val translated: String,
        val sourceCode: String,
        val targetCode: String
    ) : TranslateUiState()
    /**
     * Carries the focus flag from backToInput: true after a back press while the keyboard is
     * shown, false on ClearInput.
     */
    data class ResetInput(val enabled: Boolean) : TranslateUiState()
    /** 结果卡片：原文、译文与两端语言名 */
    data class ShowTranslationResult(
        val visible: Boolean,
        val text: String,
        val translated: String,
        val sourceCode: String,
        val targetCode: String
    ) : TranslateUiState()
    /**
     * Sent with action true; speaking is whether there is text, and pack is whether the trimmed
     * text contains a match of InputPatterns.PATTERN.
     */
    data class UpdateActionState(val action: Boolean, val speaking: Boolean, val pack: Boolean) : TranslateUiState()
    data class SetInputText(val text: String) : TranslateUiState()
    data class SetInputFocus(val focus: Boolean) : TranslateUiState()
    /** 两端语言名 */
    data class SetResultTexts(val source: String, val target: String) : TranslateUiState()
    data class SetResultTextsReversed(val source: String, val target: String) : TranslateUiState()
    data class ShowResultText(val text: String) : TranslateUiState()
    data class SetClearButtonVisible(val visible: Boolean) : TranslateUiState()
    data class SetPlaceholder(val visible: Boolean) : TranslateUiState()
    /**
     * The view model sends ShowErrorState("", false, x) to clear the error line; x is whether
     * there is input, or true when going back to input.
     */
    data class ShowErrorState(val message: String, val visible: Boolean, val retryable: Boolean) : TranslateUiState()
    /**
     * Each picker state carries the code currently set on that side.
     */
    data class ShowSourceLanguagePicker(val selectedCode: String) : TranslateUiState()
    data class ShowTargetLanguagePicker(val selectedCode: String) : TranslateUiState()
    data class StartSourceSpeech(val code: String, val text: String) : TranslateUiState()
    data class StartTargetSpeech(val code: String, val text: String) : TranslateUiState()
    data class OpenTranslateResult(val code: String) : TranslateUiState()
    /**
     * true is sent just before each translation request starts; LoadingBackListener sends false
     * when back is pressed on the loading dialog.
     */
    data class SetLoading(val loading: Boolean) : TranslateUiState()
    object LogTextTranslation : TranslateUiState()
    object ShowTranslatorToast : TranslateUiState()
    object HideHistory : TranslateUiState()
    object HideAd : TranslateUiState()
    object ExitScreen : TranslateUiState()
    object ShowConfirmDialog : TranslateUiState()
    data class ShowWebAd(val url: String) : TranslateUiState()
    data class ShowToast(val message: String) : TranslateUiState()
    object Failure : TranslateUiState()
}
