/*
 * A click callback that finishes the held PushDetailActivity, whatever view was clicked.
 */
package app.callback

import android.view.View
import app.pushdetail.PushDetailActivity

/** 点击回调：销毁当前页面。 */
class ClickFinishListener(val activity: PushDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) = activity.finish()
}
