package app.home2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import util.ensureSafeFlow

/**
 * Collects [HomeViewModel.state] while [owner] is at least created and shows each state in the
 * activity's views, its list adapter and its refresh layout.
 */
class HomeLifecycleCollector(private val owner: HelpActivity) {

    /**
     * Suspends until the calling scope is cancelled.
     */
    suspend fun collect() {
        val lifecycle = owner.lifecycle
        // The block restarts each time the lifecycle reaches CREATED and is cancelled when it
        // falls below.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val state = owner.viewModel.state
            // flowWithLifecycle defaults to STARTED, so states arrive only while the owner is at
            // least started, despite the CREATED block.
            state.flowWithLifecycle(lifecycle).ensureSafeFlow().collect { uiState ->
                uiState ?: return@collect
                when (uiState) {
                    is HomeUiState.ShowMsgList -> {
                        owner.binding?.recyclerView?.visibility = View.VISIBLE
                        owner.binding?.errorView?.visibility = View.GONE
                        owner.itemAdapter.setItems(uiState.mList)
                        owner.binding?.refreshLayout?.finishLoadMore()
                    }
                    is HomeUiState.ShowEmptyEvent -> {
                        // An empty page keeps the current list and views as they are
                        if (uiState.mList.isNotEmpty()) {
                            // The content view is shown and the error view hidden while the
                            // messages replace the list items.
                            owner.binding?.recyclerView?.visibility = View.VISIBLE
                            owner.binding?.errorView?.visibility = View.GONE
                            owner.itemAdapter.setItems(uiState.mList)
                        }
                        owner.binding?.refreshLayout?.finishLoadMore()
                    }
                    is HomeUiState.ShowErrorEvent -> {
                        owner.binding?.errorView?.visibility = View.VISIBLE
                        owner.binding?.recyclerView?.visibility = View.GONE
                        owner.itemAdapter.setItems(uiState.mList)
                        owner.binding?.refreshLayout?.finishLoadMore()
                    }
                }
            }
        }
    }
}
