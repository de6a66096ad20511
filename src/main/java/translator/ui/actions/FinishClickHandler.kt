/*
 * Click callback that closes the held screen-translate activity by calling finish on it.
 */
package translator.ui.actions

import android.view.View

import app.screen.ScreenTranslateActivity

/**
 * 关闭按钮回调
 *
 * 点击后直接关闭当前 Activity。
 */
class FinishClickHandler(val activity: ScreenTranslateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
