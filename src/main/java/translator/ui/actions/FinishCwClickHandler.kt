/*
 * Click callback that closes the held slide-out activity by calling finish on it.
 */
package translator.ui.actions

import android.view.View

import app.screen.SlideOutActivity

/**
 * 关闭按钮点击回调
 */
class FinishCwClickHandler(val activity: SlideOutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
