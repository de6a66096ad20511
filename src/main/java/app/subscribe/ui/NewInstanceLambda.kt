/*
 * A factory that returns a new ProductCountDownTimeStore on each call.
 */
package app.subscribe.ui

object NewInstanceLambda : Function0<ProductCountDownTimeStore> {
    override fun invoke(): ProductCountDownTimeStore {
        return ProductCountDownTimeStore()
    }
}
