/*
 * Singleton callback that stores the current time as the given product's start time.
 */
package app.subscribe.ui

import com.base.subscribe.manager.ProductDownTimeManager

object SaveStartTimeLambda : (String) -> Unit {
    override fun invoke(productId: String) {
        ProductDownTimeManager.saveStartTime(productId, System.currentTimeMillis())
    }
}
