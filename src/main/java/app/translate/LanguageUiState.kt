/*
 * The view model handles LanguageClick the same way as BackClick: both send
 * ShowTargetLanguagePicker with the current target code.
 */
package app.translate

import android.view.View

/**
 * 语言按钮点击：打开目标语言选择框。没有 view model 时什么也不做。
 */
class LanguageUiState(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.handleViewAction(TranslateEvents.LanguageClick)
    }
}
