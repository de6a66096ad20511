/*
 * Appends the next history page to pendingDocument, ends the load-more animation, and disables
 * load-more once a short page arrives.
 */
package app.ralrovio.ui

import app.document.DocumentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LoadNextPage(
    private val viewModel: DocumentViewModel,
    private val callback: RefreshLayout,
) {
    fun load() {
        viewModel.currentPage++
        val dao = viewModel.documentDao.value
        val nextPage = dao.getHistoryByPage(viewModel.currentPage)
        val currentData = viewModel.pendingDocument.value
        viewModel.pendingDocument.value =
            if (currentData != null) currentData + nextPage else null
        callback.finishLoadMore()
        if (nextPage.size < 10) {
            callback.setEnableLoadMore(false)
        }
    }
}
