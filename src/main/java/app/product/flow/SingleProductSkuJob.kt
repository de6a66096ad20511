/*
 * Queries SKUs for the single-product page, stores the SKU that SkuDataHolder picks from them on
 * the fragment, and returns it. A null or empty query result returns null and leaves
 * fragment.currentProduct unchanged.
 */
package app.product.flow

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.module.product.SingleProductFragment
import com.tools.pay.PaySdk
import app.subscribe.ui.AppLogger

suspend fun SingleProductSkuJob(fragment: SingleProductFragment): ProductEntity? {
    AppLogger.log("MultProductViewModel", "mSource = ${fragment.mSource}")
    AppLogger.log("SingleProductFragment", "\u7f51\u7edc\u8bf7\u6c42")
    val skus = PaySdk.querySkus(PaySdkManager.PAGE_SINGLE)
    AppLogger.log("SingleProductFragment", "netList = $skus")
    if (skus == null) {
        return null
    }
    if (skus.isEmpty()) {
        return null
    }
    fragment.currentProduct = SkuDataHolder.findSingleSku(PaySdkManager.PAGE_SINGLE, skus)
    return fragment.currentProduct
}
