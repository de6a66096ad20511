/*
 * A String callback that ignores its argument; it is passed to getShowPrice, where the price
 * result is not needed.
 */
package app.subscribe.ui

object NoOpStringLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
