package androidx.camera.lifecycle

import androidx.lifecycle.viewModelScope
import app.document.DocumentHistoryActivity
import app.ralrovio.ui.LoadNextPage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the document history's next page when the list is pulled past its end. Like the first
 * page, the query runs on IO in the view model's scope.
 */
class OO_2(private val activity: DocumentHistoryActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { LoadNextPage(viewModel, refreshLayout).load() }
    }
}
