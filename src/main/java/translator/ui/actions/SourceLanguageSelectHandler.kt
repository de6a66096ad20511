/*
 * Applies a new source language. It sets it on the activity, reloads the source history lists, and
 * shows the language's name in the source label.
 */
package translator.ui.actions

import com.galderio.translator.entity.Language

import app.screen.ScreenTranslateActivity

/**
 * 原文语言变更回调：保存语言、重新加载原文语言历史并刷新显示。
 */
class SourceLanguageSelectHandler(
    val activity: ScreenTranslateActivity
) : (Language) -> Unit {
    override fun invoke(language: Language) {
        activity.sourceLanguage = language
        activity.getSrcHistoryLists()
        activity.binding?.tvSourceLanguage?.text = language.name
    }
}
