/*
 * Applies a new target language. It sets it on the activity, reloads the target history lists, and
 * shows the name read back from targetLanguage in the target label.
 */
package translator.ui.actions

import com.galderio.translator.entity.Language

import app.screen.ScreenTranslateActivity

/**
 * 译文语言变更回调：保存语言、重新加载译文语言历史并刷新显示。
 */
class TargetLanguageSelectHandler(
    val activity: ScreenTranslateActivity
) : (Language) -> Unit {
    override fun invoke(language: Language) {
        activity.targetLanguage = language
        activity.getTargetHistoryLists()
        activity.binding?.tvTargetLanguage?.text = activity.targetLanguage.name
    }
}
