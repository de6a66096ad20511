/*
 * Merges one sku into a product map keyed by sku tag when a tag is delivered.
 */
package app.subscribe.ui

import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/**
 * 已有该特征值时追加支付渠道；映射为空时才新建商品
 */
class SkuMapUpdateLambda(private val map: java.util.concurrent.ConcurrentHashMap<String, ProductEntity>, private val sku: Sku, private val ref: Ref.ObjectRef<ProductEntity?>, private val flag: Boolean, private val tag: String, private val config: PayChanelConfig) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        // Example: with an empty map, tag A creates and stores a product; a later sku tagged A
        // adds its pay channel to that product; tag B is then ignored and ref keeps its value.
        if (map.containsKey(skuTag)) {
            map[skuTag]?.putPaySku(sku.payChannel, sku)
        } else if (map.isEmpty()) {
            ref.element = SkuDataHolder.createNewSkuDetail(flag, tag, sku, config)
            // If createNewSkuDetail returns null, the map stays empty.
            ref.element?.let { map[skuTag] = it }
        }
    }
}
