package com.base.subscribe.module.product

import com.base.subscribe.bean.ProductEntity

/**
 * What the multi-product page hears from its view model.
 */
sealed class AppEvent {
    /** The network came back ([isConnected] true) or went away. */
    class NetChange(val isConnected: Boolean) : AppEvent()

    /** The products were loaded; [defaultProduct] is the one to preselect, if any. */
    class ProductLoaded(val products: List<ProductEntity>, val defaultProduct: ProductEntity?) : AppEvent()

    /** The user picked [product]. */
    class SelectedItem(val product: ProductEntity) : AppEvent()

    /** The page went into the no-fee mode. */
    object IntoAvoidFeeMode : AppEvent()

    /** Loading the products failed. */
    class Error(val message: String = "") : AppEvent()
}
