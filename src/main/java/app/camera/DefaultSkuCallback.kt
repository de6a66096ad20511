package app.camera

import com.galderio.translator.entity.sub.SkuDetail
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * For a default-selected sku: builds its detail on page4, keeps it under the sku's tag so skus of
 * the same product on other pay channels join it, and makes it the result.
 */
class DefaultSkuCallback(
    private val loadedDetails: ConcurrentHashMap<Any, Any>,
    private val sku: Sku,
    private val result: Ref.ObjectRef<SkuDetail>
) : (String) -> Unit {
    override fun invoke(skuTag: String) {
        val detail = SkuDetailResolver.instance.resolveSkuDetail("page4", sku) ?: return
        loadedDetails[skuTag] = detail
        result.element = detail
    }
}
