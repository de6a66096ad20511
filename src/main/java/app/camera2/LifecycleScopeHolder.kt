/*
 * Bundles a lifecycle coroutine scope with an insertion-ordered, initially empty map of
 * MultiRequestBean results keyed by string.
 */
package app.camera2

import androidx.lifecycle.LifecycleCoroutineScope
import com.galderio.translator.entity.MultiRequestBean

class LifecycleScopeHolder(val lifecycleScope: LifecycleCoroutineScope) {
    val pendingResults: LinkedHashMap<String, MultiRequestBean> = LinkedHashMap()
}
