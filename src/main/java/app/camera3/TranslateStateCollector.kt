package app.camera3

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.asStateFlow
import app.util.ensureSafeFlow

/**
 * 翻译状态收集器
 *
 * 收集 ViewModel 的 uiState 变化并回调
 */
class TranslateStateCollector(private val activity: ImagePreviewActivity) {

    suspend fun collect() {
        val viewModel = activity.viewModel ?: return
        val handler = TranslateEventHandler(activity)
        // Events reach the handler only while the activity is at least STARTED. Without a view
        // model, nothing is collected.
        viewModel.uiState
            .asStateFlow()
            .flowWithLifecycle(activity.lifecycle)
            .ensureSafeFlow()
            .collect { event ->
                handler.emit(event)
                // Handled once: a neutral value takes the event's place, so a restart does not
                // replay it (reopen the editor or the chooser, spend another use).
                if (event !is UiEvent.ShowToastEvent || event.msg.isNotEmpty()) {
                    viewModel.uiState.compareAndSet(event, UiEvent.ShowToastEvent(""))
                }
            }
    }
}
