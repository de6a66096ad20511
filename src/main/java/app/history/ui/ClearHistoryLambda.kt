package app.history.ui

import history.HistoryActivity

class ClearHistoryLambda(
    private val fragment: HistoryActivity
) {
    suspend operator fun invoke() {
        // 清空数据库
        fragment.historyDao.clear()
        // The view model's list and page start over with the emptied table.
        LoadFirstPageLambda(fragment.viewModel, fragment.binding?.refreshLayout)()

        // 更新适配器
        fragment.adapter?.setItems(emptyList())
        HistoryActivity.toggleEmptyState(fragment)
    }
}
