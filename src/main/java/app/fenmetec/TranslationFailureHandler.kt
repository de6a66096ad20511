/*
 * Failure callback for a full-screen translation. It logs an analytics event with both language
 * names and the error message, then ends the request and closes the panel.
 */
package app.fenmetec

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.concurrent.DelayedTaskScheduler
import app.concurrent.ToastUtils2
import app.floatball.FullScreenPanel
import com.galderio.translator.R

internal class TranslationFailureHandler(private val srcLangName: String, private val targetLangName: String, private val onFinish: () -> Unit, private val container: FullScreenPanel) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        val bundle = Bundle().apply {
            putString("source_language", srcLangName)
            putString("target_language", targetLangName)
            putString("message", msg)
        }
        AnalyticsTracker.logEvent("full_screen_translation_fail", bundle)
        // Cancels the 10-second runnable that TranslationSuccessHandler posts under this token, so
        // it does not also fire.
        DelayedTaskScheduler.cancel("NET_WORK_TOKEN")
        onFinish()
        ToastUtils2.show(R.string.zrcxn)
        container.onClose?.invoke()
    }
}
