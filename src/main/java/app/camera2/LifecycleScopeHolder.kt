package app.camera2

import androidx.lifecycle.LifecycleCoroutineScope

class LifecycleScopeHolder(val lifecycleScope: LifecycleCoroutineScope) {
    /**
     * LinkedHashMap keeps entries in the order they were inserted.
     */
    val pendingResults: LinkedHashMap<Any, Any> = LinkedHashMap()
}
