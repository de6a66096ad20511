/*
 * Runs a fresh TranslateStateCollector while the activity is at least CREATED; repeatOnLifecycle
 * cancels it once the lifecycle drops below that state.
 */
package app.camera3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 生命周期状态收集器
 *
 * 封装 repeatOnLifecycle 逻辑，收集翻译状态
 */
class LifecycleStateCollector(private val activity: ImagePreviewActivity) {

    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            TranslateStateCollector(activity).collect()
        }
    }
}
