/*
 * Finishes the host activity, then reports success to the MultProductFragment's callback with a
 * pay entity built for the selected pay channel. The channel is read after finish() has been
 * called.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductFragment

class PaySuccessLambda(
    private val self: MultProductFragment,
    private val entity: ProductEntity
) : Function0<Unit> {
    override fun invoke() {
        self.activity?.finish()
        self.callback?.paySuccess(
            self.source,
            entity.createRealPayProductEntity(self.getSelectedPayChannel())
        )
    }
}
