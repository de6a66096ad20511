/*
 * Handles a successful single drag translation. It logs the language names, cancels the
 * "NET_WORK_TOKEN" task and shows the remaining quota. It then marks the panel started, stops the
 * translating animation and puts the translated text into the now visible target area.
 */
package app.fenmetec

import app.analytics.AnalyticsTracker2
import android.os.Bundle
import android.view.View
import app.camera.TranslationQuotaHelper
import app.concurrent.DelayedTaskScheduler
import app.floatball.TranslatePanelView
import com.galderio.translator.entity.TextTranslatorBean

class TranslateSuccessCallback(
    fromLang: String,
    toLang: String,
    panel: TranslatePanelView
) : (TextTranslatorBean) -> Unit {
    private val sourceLangName = fromLang
    private val targetLangName = toLang
    private val translatorView = panel
    override fun invoke(result: TextTranslatorBean) {
        AnalyticsTracker2.logEvent(
            "drag_translation_suc",
            Bundle().apply {
                putString("source_language", sourceLangName)
                putString("target_language", targetLangName)
            })
        DelayedTaskScheduler.cancelTask("NET_WORK_TOKEN")
        TranslationQuotaHelper.showRemainingQuota()
        translatorView.started = true
        TranslatePanelView.setAnimationPlaying(translatorView.translatingAnim, false)
        // setTargetVisible gets false here and true in the failure callback, so the two outcomes
        // leave that state opposite.
        translatorView.setTargetVisible(false)
        translatorView.targetScroll?.visibility = View.VISIBLE
        // Nothing is shown when targetLabel is null, though the other panel updates above have
        // already run.
        translatorView.targetLabel?.text = result.targetContent
    }
}
