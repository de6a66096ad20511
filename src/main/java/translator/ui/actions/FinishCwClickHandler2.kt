/*
 * Click callback that closes the held slide-out activity with finish, the same way
 * FinishCwClickHandler does.
 */
package translator.ui.actions

import android.view.View

import app.screen.SlideOutActivity

/**
 * 关闭按钮点击回调
 */
class FinishCwClickHandler2(val activity: SlideOutActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
