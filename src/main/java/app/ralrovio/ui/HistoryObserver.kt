/*
 * Keeps the history list in step with the view model. While the host is at least CREATED, it
 * collects pendingDocument and shows each non-null, non-empty list, hiding the empty view.
 */
package app.ralrovio.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.document.DocumentHistoryActivity

class HistoryObserver(private val fragment: DocumentHistoryActivity) {

    suspend fun observe() {
        // repeatOnLifecycle cancels collection when the lifecycle drops below CREATED and restarts
        // the block when the lifecycle returns to CREATED.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val viewModel = fragment.viewModel
            viewModel.pendingDocument.collect { result ->
                result?.let {
                    // Only reads the tag and each record's text; nothing is logged.
                    for (bean in it) {
                        fragment.logTag
                        bean.toString()
                    }
                    // An empty list leaves the adapter and views as they were, and the let above
                    // skips null.
                    if (it.isNotEmpty()) {
                        fragment.historyAdapter?.setItems(it)
                        fragment.binding?.emptyView?.visibility = View.GONE
                        fragment.binding?.refreshLayout?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
