/*
 * Logs the received sku tag, then asks PaySdkManager for a timer tag for the stored sku and tag.
 * It passes a SkuProductLambda that carries the external data, the result reference and the sku.
 */
package app.subscribe.ui

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

class SkuDetailLambda(private val sku: Sku, private val tag: String, private val external: SkuExternal, private val ref: Ref.ObjectRef<ProductEntity?>) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        AppLogger.log("SkuDataHolder", "createNewSkuDetail skuTag = " + skuTag)
        PaySdkManager.getTimerTag(sku, tag, SkuProductLambda(external, ref, sku))
    }
}
