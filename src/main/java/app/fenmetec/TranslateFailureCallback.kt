/*
 * Handles a failed single drag translation. It logs the source and target names with the error
 * message and cancels the task registered under "NET_WORK_TOKEN". It then marks the panel not
 * started, shows a failure toast, stops the translating animation and calls
 * setTargetVisible(true).
 */
package app.fenmetec

import app.analytics.AnalyticsTracker2
import android.os.Bundle
import app.concurrent.DelayedTaskScheduler
import app.concurrent.ToastUtils2
import app.floatball.TranslatePanelView
import com.galderio.translator.R

class TranslateFailureCallback(
    fromLang: String,
    toLang: String,
    panel: TranslatePanelView
) : (Int, String) -> Unit {
    private val sourceLangName = fromLang
    private val targetLangName = toLang
    private val translatorView = panel
    override fun invoke(code: Int, message: String) {
        AnalyticsTracker2.logEvent(
            "drag_translation_fail",
            Bundle().apply {
                putString("source_language", sourceLangName)
                putString("target_language", targetLangName)
                putString("message", message)
            })
        // The success callback cancels the same token, so whichever result arrives first removes
        // that pending task.
        DelayedTaskScheduler.cancelTask("NET_WORK_TOKEN")
        translatorView.started = false
        ToastUtils2.showToast(R.string.pixel_translate_fail)
        TranslatePanelView.setAnimationPlaying(translatorView.translatingAnim, false)
        translatorView.setTargetVisible(true)
    }
}
