/*
 * Click callback that opens the source-side language dialog, passing the current source language's
 * language value.
 */
package translator.ui.actions

import android.view.View

import app.screen.ScreenTranslateActivity

/**
 * 原文语言选择入口点击回调
 */
class SourceLanguageApplyHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null sourceLanguage makes the !! throw. The empty catch swallows it, so the click then
        // does nothing.
        try {
            activity.showLanguageDialog(true, activity.sourceLanguage!!.language)
        } catch (e: Exception) {
        }
    }
}
