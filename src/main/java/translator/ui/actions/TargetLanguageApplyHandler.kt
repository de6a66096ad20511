/*
 * Click callback that opens the target-side language dialog with the current target language's
 * language value, read without a null check.
 */
package translator.ui.actions

import android.view.View

import app.screen.ScreenTranslateActivity

/**
 * 译文语言选择入口点击回调
 */
class TargetLanguageApplyHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showLanguageDialog(false, activity.targetLanguage.language)
    }
}
