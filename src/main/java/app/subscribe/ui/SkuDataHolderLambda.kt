/*
 * Decides whether a product entity joins the product list, once its countdown tag is known. It
 * also keeps at most one default-selected entry across all calls that share the same
 * defaultFlagRef. When directAdd is set, the countdown start is reset and the entity is always
 * added. Otherwise a start time is saved and, if checkTime is set, the entity is added only while
 * ProductDownTimeManager reports the countdown as not over.
 */
package app.subscribe.ui

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.base.subscribe.manager.ProductDownTimeManager
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

class SkuDataHolderLambda(
    private val directAdd: Boolean,
    private val items: ArrayList<ProductEntity>,
    private val entity: ProductEntity,
    private val entityMap: ConcurrentHashMap<Any?, ProductEntity>,
    private val keyRef: Ref.ObjectRef<Any?>,
    private val defaultFlagRef: Ref.BooleanRef,
    private val sku: Sku,
    private val checkTime: Boolean,
    private val external: SkuExternal,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a String; it is the countdown tag that keys the stored start times.
        val tag = p1 as String
        Logger.log("SkuDataHolder", "当前sku的倒计时特征值 = $tag")
        if (directAdd) {
            ProductDownTimeManager.resetStartTime(tag)
            items.add(entity)
            // keyRef.element is read when the callback runs, not when the lambda is built, so the
            // key can still change between those two points.
            entityMap[keyRef.element] = entity
            // The first added entity whose sku is defaultSelected takes the shared flag. Every
            // entity added after it is forced to not-selected, even if its sku asks for selection.
            if (!defaultFlagRef.element) {
                entity.isDefaultSelected = sku.defaultSelected
                if (entity.isDefaultSelected)
                    defaultFlagRef.element = true
            } else {
                entity.isDefaultSelected = false
            }
        } else {
            val tempTime = System.currentTimeMillis()
            // The start time is saved before it is read back. What getStartTime returns next
            // therefore depends on how saveStartTime treats an existing value.
            ProductDownTimeManager.saveStartTime(tag, tempTime)
            var b = true
            if (checkTime) {
                val spStartTime = ProductDownTimeManager.getStartTime(tag)
                Logger.log("SkuDataHolder", "spStartTime = $spStartTime")
                // A value of -1 means there is no stored start. Then the interval is taken in
                // hours: with interval 2, 2*60*60*1000 = 7,200,000 ms is added to tempTime before
                // comparing with the current time.
                val skuTimeEnd = if (spStartTime == -1L) {
                    (tempTime + external.interval * 60L * 60 * 1000) >= System.currentTimeMillis()
                } else {
                    ProductDownTimeManager.isTimeEnd(tag, external.interval)
                }
                // With checkTime false, b stays true and the entity is added without any time
                // check.
                b = !skuTimeEnd
            }
            if (b) {
                items.add(entity)
                entityMap[keyRef.element] = entity
                if (!defaultFlagRef.element) {
                    entity.isDefaultSelected = sku.defaultSelected
                    if (entity.isDefaultSelected)
                        defaultFlagRef.element = true
                } else {
                    entity.isDefaultSelected = false
                }
            }
        }
    }
}
