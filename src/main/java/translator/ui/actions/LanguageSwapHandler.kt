/*
 * Swaps the source and target languages on click and saves both sides. Nothing happens while no
 * source language is set.
 */
package translator.ui.actions

import android.view.View

import app.screen.ScreenTranslateActivity

/**
 * 语言交换按钮点击回调
 *
 * 点击后交换原文/译文语言，并通过 [ScreenTranslateActivity.setLanguageAndSave] 保存。
 */
class LanguageSwapHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val source = activity.sourceLanguage
        if (source != null) {
            val target = activity.targetLanguage
            activity.sourceLanguage = target
            activity.targetLanguage = source
            // Target is read before the swap, so each side gets the other's former language. The
            // second save reads targetLanguage after the swap, so it saves the old source.
            activity.setLanguageAndSave(true, target)
            activity.setLanguageAndSave(false, activity.targetLanguage)
        }
    }
}
