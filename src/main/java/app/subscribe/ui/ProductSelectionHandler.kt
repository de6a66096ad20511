/*
 * Reacts to a product being selected in the multi-product list. It logs the position and passes
 * source, product, position and view holder to the fragment's callback if one is set. It then
 * binds the product's info into the fragment.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.product.adapter.ProductAdapter

class ProductSelectionHandler(val fragment: MultProductFragment) : Function3<ProductEntity, Int, ProductAdapter.BaseProductViewHolder,
        Unit> {
    override fun invoke(p0: ProductEntity, p1: Int, p2: ProductAdapter.BaseProductViewHolder) {
        AppLogger.logError("MultProductFragment", "当前列表选中 $p1")
        fragment.callback?.onSelectedProductItem(fragment.source, p0, p1, p2)
        fragment.bindProductInfo(p0)
    }
}
