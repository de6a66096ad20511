/*
 * Logs the clicked position and passes the product, position and view holder, with the fragment's
 * source, to the fragment's callback; nothing is passed on when the callback is null.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.product.adapter.ProductAdapter

class ProductClickLambda(val dialog: MultProductFragment) :
    (ProductEntity, Int, ProductAdapter.BaseProductViewHolder) -> Unit {
    override fun invoke(product: ProductEntity, position: Int, holder: ProductAdapter.BaseProductViewHolder) {
        Logger.i("MultProductFragment", "当前列表被点击 $position")
        dialog.callback?.clickProductItem(dialog.source, product, position, holder)
    }
}
