/*
 * Click handler, usable as a Kotlin function, that finishes its host activity.
 */
package app.navigation

import android.app.Activity
import android.view.View

/**
 * 点击回调：只关闭所在页面。
 */
class FinishClickListener(private val host: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.finish()
    }
}
