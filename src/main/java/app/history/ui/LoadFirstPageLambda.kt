/*
 * Resets paging to page 1, replaces the view model's list with that page, and disables load-more
 * when the page holds fewer than 10 rows.
 */
package app.history.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import history.HistoryViewModel

/**
 * 首次加载第一页
 */
class LoadFirstPageLambda(
    private val viewModel: HistoryViewModel,
    private val callback: RefreshLayout?
) {
    suspend operator fun invoke() {
        viewModel.status = 1
        val firstPageList = viewModel.historyDao.getHistoryByPage(viewModel.status)
        viewModel.downloadState.value = firstPageList
        // 检查是否还有更多数据（不足 10 条即没有更多）
        if (firstPageList.size < 10) {
            // Load-more is never re-enabled here.
            callback?.setEnableLoadMore(false)
        }
    }
}
