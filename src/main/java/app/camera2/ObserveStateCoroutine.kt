/*
 * Collects the camera result view model's UI event state and turns each event into screen work:
 * resetting the selected images, updating the language labels, or opening a source or target
 * language picker. Collection is nested in repeatOnLifecycle and flowWithLifecycle, so it stops
 * and restarts with the activity. Events are read from, and cleared in, the same view model state.
 */
package app.camera2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.camera.LanguageSettings
import app.camera3.UiEvent
import app.camera4.CameraResultActivity
import app.util.ensureSafeFlow
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog
import kotlinx.coroutines.flow.asSharedFlow

class ObserveStateCoroutine(private val activity: CameraResultActivity) {
    suspend fun run() {
        // Suspends run() until the activity is destroyed, relaunching this block each time the
        // lifecycle reaches CREATED again.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Reacts to the view model's UI events while the activity is started
            CameraResultActivity.getViewModel(activity)
                .let {
                    // With no view model this pass ends without collecting and is only retried
                    // after the lifecycle comes back to CREATED.
                    it ?: return@repeatOnLifecycle
                    it.state.asSharedFlow()
                        .flowWithLifecycle(activity.lifecycle)
                        .ensureSafeFlow()
                }
                .collect {
                    // Handled once: a neutral value takes the event's place, so a restart does not
                    // replay it (reset every page, reopen a picker).
                    if (it !is UiEvent.ShowToastEvent || it.msg.isNotEmpty()) {
                        // compareAndSet clears the event only if the state still holds it, so a
                        // newer event set in between is kept; the empty toast is skipped so the
                        // neutral value is never rewritten.
                        CameraResultActivity.getViewModel(activity).state.compareAndSet(it, UiEvent.ShowToastEvent(""))
                    }
                    when (it) {
                        is UiEvent.ShowOriginalPhotoEvent -> {
                            // selectedImages lives on the activity's companion, so every page is
                            // reset, not only the visible one.
                            CameraResultActivity.selectedImages.forEach { bean ->
                                bean.reset()
                            }
                            // Calls onResume directly so the visible fragment redraws from the
                            // reset beans.
                            activity.getCurrentFragment()?.onResume()
                        }

                        is UiEvent.ShowLanguageEvent -> {
                            activity.setLabels(it.sourceLanguageName, it.targetLanguageName)
                        }

                        is UiEvent.ShowSourceLanguageSelectDialogEvent -> {
                            val code = it.selectedLanguageCode

                            val dialog = CameraLanguageSelectedDialog().apply {
                                // The source picker uses multi-select with the source history; the
                                // target picker below uses single-select with its own listener.
                                listener = LanguageSelectedListener(this@ObserveStateCoroutine.activity)
                            }
                            dialog.showMultiSelect(
                                activity.supportFragmentManager,
                                code,
                                LanguageSettings.Holder.sourceHistoryList,
                                true
                            )
                        }

                        is UiEvent.ShowTargetLanguageSelectDialogEvent -> {
                            val code = it.selectedLanguageCode

                            val dialog = CameraLanguageSelectedDialog().apply {
                                listener = CameraLanguageListener(this@ObserveStateCoroutine.activity)
                            }
                            dialog.showSingleSelect(
                                activity.supportFragmentManager,
                                code,
                                LanguageSettings.Holder.getTargetHistory()
                            )
                        }

                        else -> {}
                    }
                }
        }
    }
}
