/*
 * Fetches the next page, appends it to the view model's list, then ends the refresh layout's
 * load-more state.
 */
package app.history.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import history.HistoryViewModel

/**
 * 加载下一页（插入新数据，不重载首页）
 */
class LoadNextPageLambda(
    private val viewModel: HistoryViewModel,
    private val callback: RefreshLayout
) {
    suspend operator fun invoke() {
        viewModel.status++
        val nextPageList = viewModel.historyDao.getHistoryByPage(viewModel.status)
        // 找到现有列表并追加新数据
        val currentList = viewModel.downloadState.value
        // With no current list the result is null, so the fetched page is not shown.
        val newList = currentList?.plus(nextPageList)
        viewModel.downloadState.value = newList
        callback.finishLoadMore()
        // 检查是否还有更多数据（不足 10 条即没有更多）
        if (nextPageList.size < 10) {
            callback.setEnableLoadMore(false)
        }
    }
}
