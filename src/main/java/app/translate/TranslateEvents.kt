/*
 * handleViewAction routes every case. The objects carry nothing; the data classes carry the input
 * text, focus state or chosen language. Pause is accepted and ignored. TranslateRequested and
 * SendText lead to the same translate call, and LanguageChosen and LanguageSelected lead to the
 * same chooseLanguage call.
 */
package app.translate

import com.galderio.translator.entity.Language

/**
 * 文本翻译页发给 [TranslateViewModel.handleViewAction] 的界面事件。
 */
sealed class TranslateEvents {
    object Init : TranslateEvents()
    object Pause : TranslateEvents()
    object Resume : TranslateEvents()
    object InputLimitReached : TranslateEvents()
    object BackClick : TranslateEvents()
    object CloseClick : TranslateEvents()
    object HistoryClick : TranslateEvents()
    object SwapClick : TranslateEvents()
    object LanguageClick : TranslateEvents()
    object PlayClick : TranslateEvents()
    object ClearInput : TranslateEvents()
    /**
     * keyboardVisible decides between going back to input with focus and leaving the screen.
     */
    data class BackPressed(val keyboardVisible: Boolean, val inputText: String) : TranslateEvents()
    /**
     * hasText becomes the speaking flag of UpdateActionState, and the retryable flag of the
     * error-line reset.
     */
    data class InputChanged(val hasText: Boolean, val text: String) : TranslateEvents()
    data class FocusChanged(val text: String, val hasFocus: Boolean, val hasInput: Boolean) : TranslateEvents()
    data class TranslateRequested(val text: String) : TranslateEvents()
    data class SendText(val text: String) : TranslateEvents()
    /** 目标语言选择框选中 */
    data class LanguageChosen(val bean: Language, val isFrom: Boolean) : TranslateEvents()
    /** 源语言选择框选中，带当前输入 */
    data class LanguageSelected(val isFrom: Boolean, val bean: Language, val text: String?) : TranslateEvents()
}
