package com.base.subscribe.manager

import app.subscribe.ui.SkuDataHolderLambda
import app.subscribe.ui.SkuDetailLambda
import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.SkuExternal
import com.tools.pay.entity.Sku
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Turns the pay SDK's skus into the products the pages list, and keeps each page's list once
 * built. Skus with the same tag (see PaySdkManager.getSkuTag) are one product bought through
 * several pay channels.
 */
object SkuDataHolder {
    private val localData = ConcurrentHashMap<String, List<ProductEntity>>()

    /** Whether the products of [page] were already loaded (for example ahead of the page). */
    fun isLocalMultiHadData(page: String): Boolean = !localData[page].isNullOrEmpty()

    /** The products of [page] loaded ahead, or null when none were. */
    fun getLocalData(page: String): List<ProductEntity>? = localData[page]

    /**
     * Builds and keeps the product list of [page] from [list], keeping only the channels of
     * [config]. With [directAdd] every product is listed and its countdown starts again;
     * otherwise a time-limited offer whose hours have run out is left out. At most one product is
     * default-selected.
     */
    fun mergeSkuList(page: String, directAdd: Boolean, list: List<Sku>, config: PayChanelConfig): List<ProductEntity> {
        val items = ArrayList<ProductEntity>()
        val entityMap = ConcurrentHashMap<Any?, ProductEntity>()
        val defaultFlag = Ref.BooleanRef()
        for (sku in list) {
            if (!config.supportPayChanelList.contains(sku.payChannel)) continue
            val keyRef = Ref.ObjectRef<Any?>()
            PaySdkManager.getSkuTag(sku) { keyRef.element = it }
            val known = entityMap[keyRef.element]
            if (known != null) {
                known.putPaySku(sku.payChannel, sku)
                continue
            }
            val external = SkuExternal()
            val entity = ProductEntity()
            entity.sku = sku
            entity.external = external
            entity.putPaySku(sku.payChannel, sku)
            PaySdkManager.getTimerTag(
                sku, page,
                SkuDataHolderLambda(
                    directAdd, items, entity, entityMap, keyRef, defaultFlag, sku,
                    !external.isNotTimerSku(), external
                )
            )
        }
        localData[page] = items
        return items
    }

    /**
     * One product for [sku] on the page [tag], or null when its channel is not in [config] or,
     * with [checkTime], when its offer is not to be shown now.
     */
    fun createNewSkuDetail(checkTime: Boolean, tag: String, sku: Sku, config: PayChanelConfig): ProductEntity? {
        if (!config.supportPayChanelList.contains(sku.payChannel)) return null
        val external = SkuExternal()
        if (!checkTime) {
            val entity = ProductEntity()
            entity.sku = sku
            entity.external = external
            entity.putPaySku(sku.payChannel, sku)
            return entity
        }
        val ref = Ref.ObjectRef<ProductEntity?>()
        PaySdkManager.getSkuTag(sku, SkuDetailLambda(sku, tag, external, ref))
        return ref.element
    }

    /** The product of the single-product page [page]: the first of [skus] that may be shown. */
    fun findSingleSku(page: String, skus: List<Sku>): ProductEntity? =
        skus.firstNotNullOfOrNull { createNewSkuDetail(true, page, it, PayChanelConfig(listOf(it.payChannel))) }

    /** Drops every page's list. */
    fun clear() {
        localData.clear()
    }
}
