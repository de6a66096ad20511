/*
 * Stores each received price string in the shared ObjectRef, overwriting any earlier value.
 */
package app.subscribe.ui

import kotlin.jvm.internal.Ref

internal class PriceCaptureLambda(
    private val priceRef: Ref.ObjectRef<String>
) : (String) -> Any {
    override fun invoke(price: String) {
        priceRef.element = price
    }
}
