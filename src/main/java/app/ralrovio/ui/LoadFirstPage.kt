/*
 * Resets paging to page 1, puts that page straight into pendingDocument, and turns load-more on
 * only if the page came back full.
 */
package app.ralrovio.ui

import app.document.DocumentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LoadFirstPage(
    private val viewModel: DocumentViewModel,
    private val callback: RefreshLayout?,
) {
    fun load() {
        viewModel.currentPage = 1
        val dao = viewModel.documentDao.value
        val page = dao.getHistoryByPage(viewModel.currentPage)
        viewModel.pendingDocument.value = page
        // A short page, for example 7 rows, means there are no more pages.
        if (page.size < 10) {
            callback?.setEnableLoadMore(false)
        } else {
            callback?.setEnableLoadMore(true)
        }
    }
}
