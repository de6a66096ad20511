package app.camera

import com.galderio.translator.entity.sub.SkuDetail
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * For every sku: hands the tag to [SkuDetailCache], which joins the sku to an already built
 * product of the same tag or builds the first one.
 */
class SkuDetailCallback(
    loadedDetails: ConcurrentHashMap<Any, Any>,
    sku: Sku,
    result: Ref.ObjectRef<SkuDetail>
) : (String) -> Unit {

    // The map only ever holds details under string tags, and a null result is allowed.
    @Suppress("UNCHECKED_CAST")
    private val cache = SkuDetailCache(
        loadedDetails as ConcurrentHashMap<String, SkuDetail>,
        sku,
        result as Ref.ObjectRef<SkuDetail?>
    )

    override fun invoke(skuTag: String) = cache(skuTag)
}
