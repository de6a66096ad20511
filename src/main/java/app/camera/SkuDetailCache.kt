/*
 * Acts as a (String) -> Unit callback. A cached tag gets this sku added as a pay option. An
 * uncached tag resolves a "page4" SkuDetail into result and the cache only while the cache is
 * empty; otherwise result is left untouched.
 */
package app.camera

import com.galderio.translator.entity.sub.SkuDetail
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class SkuDetailCache(
    private val cache: ConcurrentHashMap<String, SkuDetail>,
    private val sku: Sku,
    private val result:  Ref.ObjectRef<SkuDetail?>,
): (String) -> Unit {

    val pageTag = "page4"

    override fun invoke(skuTag: String) {
        val containKey = cache.containsKey(skuTag)
        if (containKey == true) {
            cache[skuTag]?.putPaySku(sku.payChannel, sku)
        } else {
            if (cache.isEmpty()) {
                val resolver = SkuDetailResolver.instance
                result.element = resolver.resolveSkuDetail(pageTag, sku)
                result.element?.let { cache[skuTag] = it }
            }
        }
    }
}
