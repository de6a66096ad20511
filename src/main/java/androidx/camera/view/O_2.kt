package androidx.camera.view

import app.camera.TranslationQuotaHelper
import app.concurrent.CoroutineErrors
import app.concurrent.DelayedTaskScheduler
import app.fenmetec.singleTranslate
import app.floatball.TranslatePanelView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind 1: translates text into the drag-translate panel. It is posted once the panel is shown and
 * kept on the panel, which runs it again when its result is tapped.
 */
class O_2(private val target: Any, private val text: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val panel = target as TranslatePanelView
                // A run past the quota (e.g. a tap on an earlier result) translates nothing.
                if (!TranslationQuotaHelper.canTranslate()) return
                panel.sourceText?.text = text
                TranslatePanelView.setAnimationPlaying(panel.translatingAnim, true)
                DelayedTaskScheduler.cancel("NET_WORK_TOKEN")
                // Only the latest request may fill the panel.
                panel.pendingJob?.cancel(null)
                panel.pendingJob = CoroutineErrors.scope.launch(CoroutineErrors.exceptionHandlerElement + Dispatchers.Main) {
                    singleTranslate(panel, text)
                }
            }
        }
    }
}
