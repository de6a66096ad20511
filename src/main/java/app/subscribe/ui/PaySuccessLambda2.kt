/*
 * On a successful payment, closes the host activity and reports the success to the fragment's
 * callback.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductFragment

class PaySuccessLambda2(
    private val fragment: MultProductFragment,
    private val entity: ProductEntity
) : () -> Unit {
    override fun invoke() {
        // finish() only schedules destruction, so the fragment's fields can still be read right
        // after it.
        fragment.activity?.finish()
        // If the callback is null nothing is reported. The payload is derived from the product
        // with the channel currently selected in the fragment.
        fragment.callback?.paySuccess(
            fragment.source,
            entity.createRealPayProductEntity(fragment.getSelectedPayChannel())
        )
    }
}
