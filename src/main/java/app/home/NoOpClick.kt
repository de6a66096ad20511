/*
 * A shared, stateless click callback whose invoke ignores the view and returns Unit.
 */
package app.home

import android.view.View

/** 空的点击回调。 */
object NoOpClick : (View) -> Unit {
    override fun invoke(v: View) = Unit
}
