/*
 * Sends ClearInput to the page's view model; the view model then returns to input without focus.
 */
package app.translate

/**
 * 清空输入后（广告关闭后）让页面回到输入状态。
 */
class ClearStateAction(private val fragment: TextTranslateFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.handleViewAction(TranslateEvents.ClearInput)
    }
}
