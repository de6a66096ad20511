package app.camera

import com.galderio.translator.entity.sub.SkuDetail
import com.galderio.translator.entity.sub.SkuDetailExternal
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/**
 * Builds the product detail of one sku for a page, with the default display settings (no
 * time-limited offer). Null when the sku has no price or its offer is not to be shown.
 */
class SkuDetailResolver {
    companion object {
        val instance: SkuDetailResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SkuDetailResolver() }
    }

    fun resolveSkuDetail(page: String, sku: Sku): SkuDetail? {
        val result = Ref.ObjectRef<SkuDetail?>()
        // SkuDetailLoader builds its own key from the formatted price, so no tag is needed here.
        SkuDetailLoader(SkuDetailExternal(), sku, page, result).invoke("")
        return result.element
    }
}
