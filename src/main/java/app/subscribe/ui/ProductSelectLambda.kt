/*
 * Ticks the fragment's protocol checkbox, then starts payment for the stored entity with the
 * currently selected pay channel, going through the login check.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductFragment

internal class ProductSelectLambda(
    private val fragment: MultProductFragment,
    private val entity: ProductEntity
) : () -> Any {
    override fun invoke() {
        fragment.viewBinding.cbProtocol.isChecked = true
        fragment.payWithLoginCheck(entity, fragment.getSelectedPayChannel())
    }
}
