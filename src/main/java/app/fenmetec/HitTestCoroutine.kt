/*
 * Finds on-screen text under a tapped point and shows the floating translate panel for it. A new
 * ViewCollectorSession supplies the items, and only those with non-blank text whose screen bounds
 * contain (tapX, tapY) are kept. On the main thread, the first kept item's text must pass the
 * quota and network checks. Only then are the panel's animations reset and the panel added to the
 * host's window manager.
 */
package app.fenmetec

import app.analytics.AnalyticsTracker2
import android.graphics.Rect
import android.text.TextUtils
import app.camera.TranslationQuotaHelper
import app.concurrent.DelayedTaskScheduler
import app.concurrent.NetworkUtil
import app.concurrent.ToastUtils2
import app.floatball.DragHost
import app.floatball.TranslatePanelView
import collector.ViewCollectorSession
import com.galderio.translator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.hitTest(host: DragHost, tapX: Int, tapY: Int) {
            val collector = ViewCollectorSession()
            // Items with text whose screen bounds contain the tapped point
            val matches = collector.fetch(false).filter { pair ->
                val bottomText = pair.text()
                // Missing or blank text is dropped before any bounds are computed, so an empty
                // item over the point never matches.
                if (bottomText == null || bottomText.isBlank()) return@filter false
                val nodeBounds = Rect()
                pair.view.getBoundsInScreen(nodeBounds)
                nodeBounds.contains(tapX, tapY)
            }

            // With nothing under the tap, the function returns without logging and without showing
            // a panel.
            if (!matches.isNotEmpty()) return

            // The remaining steps touch views and the window manager, so they run on the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                AnalyticsTracker2.log("Drag")

                // The first match in the order fetch returned is used. If a container and its
                // child both contain the point, whichever came first wins.
                val closestMatch =
                    matches.first()!!

                host.translatePanel?.also { panelView ->
                    val text = closestMatch.text()?.toString()
                    if (TextUtils.isEmpty(
                            text
                        )
                    ) return@also

                    // When quota is used up, the user is sent to the translate flow tagged
                    // "drag_translate" and no panel is shown.
                    if (!TranslationQuotaHelper.canTranslate()) {
                        TranslationQuotaHelper.openTranslate(host, "drag_translate")
                        return@also
                    }

                    if (!NetworkUtil.isNetworkAvailable(host)) {
                        ToastUtils2.showToast(R.string.betran_failedPleaseCheckYourNetwork)
                        return@also
                    }

                    // All four animations are reset or stopped before the panel is attached, so it
                    // opens without leftover animation state.
                    TranslatePanelView.Companion.resetAnimation(panelView.targetAnim)
                    TranslatePanelView.Companion.resetAnimation(panelView.sourceAnim)
                    TranslatePanelView.Companion.setAnimationPlaying(
                        panelView.translatingAnim, false
                    )
                    TranslatePanelView.Companion.setAnimationPlaying(
                        panelView.resultAnim, false
                    )
                    // The panel is attached with the host's own layout params. Nothing is added
                    // when windowManager is null.
                    host.windowManager?.addView(
                        panelView, host.createLayoutParams()
                    )
                    // After the isEmpty check, text cannot be null here, so this check only
                    // narrows the type.
                    if (text != null) {
                        // The object built from the panel and text is kept on
                        // panelView.cameraPreview and also posted to the panel's message queue.
                        val cameraPreview = androidx.camera.view.O_2(panelView, text, 1)
                        panelView.cameraPreview = cameraPreview
                        panelView.post(cameraPreview)
                    }
                    // A second task is scheduled 200 ms later through DelayedTaskScheduler, after
                    // the panel has been added.
                    DelayedTaskScheduler.postDelayed(
                        200L,
                        androidx.constraintlayout.helper.widget.O_2(panelView, 2)
                    )
                }
            }
        }
