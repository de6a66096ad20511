/*
 * Acts as a string callback whose behaviour is fixed by the constructor used: the sku, skuId and
 * listener constructor sets mode 0, and the SkuExternal constructor sets mode 1. payload and
 * target hold different types in each mode and are cast back inside invoke, so they must match.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/**
 * Mode 0 reports the sku description built from a price, mode 1 picks the default product for a timer tag.
 */
class SkuProductLambda : (String) -> Unit {
    val mode: Int
    val payload: Any?
    val target: Any?
    val sku: Sku?

    constructor(external: SkuExternal?, skuList: Ref.ObjectRef<ProductEntity?>?, skuCurrent: Sku?) {
        mode = 1
        payload = external
        target = skuList
        sku = skuCurrent
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // With name N, value V, skuType T and skuId I, the listener gets "NV,T,I"; null
                // parts are appended as the text null.
                val skuId = payload as String?
                val productId = StringBuilder().append(sku?.name).append(value).append(',')
                    .append(sku?.skuType).append(',')
                    .append(skuId).toString()
                val listener = target as ((String) -> Unit)?
                listener?.invoke(productId)
            }

            else -> {
                val external = payload as SkuExternal
                // A sku without a timer clears the tag's stored start time and is always made the
                // default selection.
                if (external.isNotTimerSku()) {
                    ProductDownTimeManager.resetStartTime(value)
                    // The ObjectRef is the caller's out-slot; sku must be non-null here or the !!
                    // throws.
                    val skuList = target as Ref.ObjectRef<ProductEntity?>
                    val entity = ProductEntity()
                    skuList.element = entity
                    entity.isDefaultSelected = true
                    entity.sku = sku!!
                    entity.external = external
                    entity.putPaySku(sku.payChannel, sku)
                } else {
                    // For a timer sku, a start time is saved only when none is stored, shown by
                    // -1, and then read back.
                    val startTime = System.currentTimeMillis()
                    val spStartTime = ProductDownTimeManager.getStartTime(value)
                    if (spStartTime == -1L) {
                        ProductDownTimeManager.saveStartTime(value, startTime)
                    }
                    val entityStartTime = ProductDownTimeManager.getStartTime(value)
                    Logger.d("SkuDataHolder", "spStartTime = $entityStartTime")
                    // If nothing is stored even after saving, selection compares now with the
                    // local start plus interval hours, converted at 3600000 ms each; otherwise the
                    // product is selected until isTimeEnd reports its interval over.
                    val shouldSelect = if (entityStartTime == -1L) {
                        startTime + external.interval * 3600000L < System.currentTimeMillis()
                    } else {
                        !ProductDownTimeManager.isTimeEnd(value, external.interval)
                    }
                    if (shouldSelect) {
                        val skuList = target as Ref.ObjectRef<ProductEntity?>
                        val entity = ProductEntity()
                        skuList.element = entity
                        entity.isDefaultSelected = true
                        entity.sku = sku!!
                        entity.external = external
                        entity.putPaySku(sku.payChannel, sku)
                    }
                }
            }
        }
    }

    constructor(sku: Sku?, skuId: String?, listener: ((String) -> Unit)?) {
        mode = 0
        this.sku = sku
        payload = skuId
        target = listener
    }
}
