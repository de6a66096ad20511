/*
 * Starts a full-screen translation of the given items by adding the overlay's panel to the window.
 * It then either reports that there is no network or launches listTranslate on the main thread
 * with a 10-second timeout armed. A delayed runnable for the overlay is posted afterwards in every
 * case.
 */
package app.fenmetec

import app.concurrent.CoroutineErrors
import app.concurrent.DelayedTaskScheduler
import app.concurrent.NetworkUtil
import app.concurrent.ToastUtils2
import app.floatball.DragHost
import feedback.FeedbackItem
import app.splash2.DispatchRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.galderio.translator.R

internal class TranslationSuccessHandler(private val overlay: DragHost) : (List<FeedbackItem>) -> Unit {
    override fun invoke(texts: List<FeedbackItem>) {
        overlay.windowManager?.addView(overlay.fullScreenPanel, overlay.createLayoutParams())
        val fullScreenPanel = overlay.fullScreenPanel
        if (fullScreenPanel != null) {
            val onEnd = DismissCallback(overlay)
            if (!NetworkUtil.isConnected(fullScreenPanel.context)) {
                ToastUtils2.show(R.string.tguoy)
                fullScreenPanel.onNetworkUnavailable?.invoke()
            } else {
                DelayedTaskScheduler.cancel("NET_WORK_TOKEN")
                // TranslationFailureHandler and TranslationResultRenderer cancel this token; if
                // neither does so within 10000 ms, DispatchRunnable(panel, 1) runs.
                DelayedTaskScheduler.postWithToken(DispatchRunnable(fullScreenPanel, 1), "NET_WORK_TOKEN", 10000L)
                // Cancels any translation still running from an earlier call before starting the
                // new one.
                fullScreenPanel.translateJob?.cancel(null)
                fullScreenPanel.translateJob = CoroutineErrors.scope.launch(CoroutineErrors.exceptionHandlerElement + Dispatchers.Main) {
                    listTranslate(texts, fullScreenPanel, onEnd)
                }
            }
        }
        DelayedTaskScheduler.postDelayed(200L, androidx.camera.core.impl.O0000_2(overlay, 2))
    }
}
