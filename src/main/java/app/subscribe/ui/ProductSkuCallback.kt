/*
 * Merges one Sku into a shared map of ProductEntity keyed by SKU tag when invoked with that tag.
 */
package app.subscribe.ui

import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref
import java.util.concurrent.ConcurrentHashMap

internal class ProductSkuCallback(
    private val skuMap: ConcurrentHashMap<String, ProductEntity>,
    private val sku: Sku,
    private val entityRef: Ref.ObjectRef<ProductEntity?>,
    private val enabled: Boolean,
    private val skuName: String,
    private val payConfig: PayChanelConfig,
) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        // A known tag gets the Sku added under its pay channel unless the entity's own sku already
        // uses that channel; an empty map gets a new entity, also published through entityRef; a
        // non-empty map without the tag is left unchanged.
        when {
            skuMap.containsKey(skuTag) -> {
                val e = skuMap[skuTag]
                val entitySku = e?.sku
                if (!(entitySku != null && sku.payChannel == entitySku.payChannel) && e != null) {
                    e.putPaySku(sku.payChannel, sku)
                }
            }
            skuMap.isEmpty() -> {
                entityRef.element = SkuDataHolder.createNewSkuDetail(enabled, skuName, sku, payConfig)
                entityRef.element?.let { skuMap[skuTag] = it }
            }
        }
    }
}
