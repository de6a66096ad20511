package app.camera3

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.asStateFlow
import login.ensureSafeFlow

/**
 * 翻译状态收集器
 *
 * 收集 ViewModel 的 uiState 变化并回调
 */
class TranslateStateCollector(private val activity: ImagePreviewActivity) {

    suspend fun collect() {
        val viewModel = activity.viewModel ?: return
        // Events reach the handler only while the activity is at least STARTED. Without a view
        // model, nothing is collected.
        viewModel.uiState
            .asStateFlow()
            .flowWithLifecycle(activity.lifecycle)
            .ensureSafeFlow()
            .collect(TranslateEventHandler(activity))
    }
}
