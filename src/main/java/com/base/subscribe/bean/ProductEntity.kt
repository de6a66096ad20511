package com.base.subscribe.bean

import com.tools.pay.entity.Sku

/**
 * One product as the purchase pages list it: the shown [sku], its [external] settings, and the
 * sku to pay with for each pay channel (0 WeChat, 1 Alipay, 5 Huawei, 7 Honor).
 */
class ProductEntity {
    lateinit var sku: Sku
    var external: SkuExternal? = null
    var isDefaultSelected: Boolean = false

    private val paySkus = LinkedHashMap<Int, Sku>()

    /** An auto-renewing product: it has a renewal price. */
    val isSubProduct: Boolean
        get() = sku.subscribePrice > 0L

    /** The renewal period the pay SDK gives as the sku type (for example 月, 年). */
    val renewalPeriod: String
        get() = sku.skuType.orEmpty()

    val isDefaultSelectedWxPay: Boolean
        get() = defaultPayChannel() == 0

    val isDefaultSelectedZhiFuBaoPay: Boolean
        get() = defaultPayChannel() == 1

    val isDefaultSelectedHuaWeiPay: Boolean
        get() = defaultPayChannel() == 5

    val isDefaultSelectedHonorPay: Boolean
        get() = defaultPayChannel() == 7

    fun putPaySku(payChannel: Int, sku: Sku) {
        paySkus[payChannel] = sku
    }

    fun getPaySku(payChannel: Int): Sku? = paySkus[payChannel]

    /** The pay channels this product can be bought with, in the order they were added. */
    fun supportPayChannel(): List<Int> = paySkus.keys.toList()

    /** A copy whose shown sku is the one really paid with on [payChannel] (the same sku if none). */
    fun createRealPayProductEntity(payChannel: Int): ProductEntity {
        val real = ProductEntity()
        real.sku = getPaySku(payChannel) ?: sku
        real.external = external
        real.isDefaultSelected = isDefaultSelected
        real.paySkus.putAll(paySkus)
        return real
    }

    /** The channel whose sku is marked default-selected, otherwise the first one added. */
    private fun defaultPayChannel(): Int? =
        paySkus.entries.firstOrNull { it.value.defaultSelected }?.key ?: paySkus.keys.firstOrNull()

}
