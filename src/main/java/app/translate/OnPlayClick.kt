/*
 * The view model speaks only when lastTranslatedResult is non-empty; otherwise the click has no
 * effect.
 */
package app.translate

import android.view.View

/**
 * 发音按钮点击：朗读当前译文。没有 view model 时什么也不做。
 */
class OnPlayClick(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.handleViewAction(TranslateEvents.PlayClick)
    }
}
