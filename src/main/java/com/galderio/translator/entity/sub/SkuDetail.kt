package com.galderio.translator.entity.sub

import com.tools.pay.entity.Sku

/**
 * The product of the single-product page: the shown [sku], its [external] settings, and the sku
 * to pay with on each pay channel (0 WeChat, 1 Alipay).
 */
class SkuDetail {
    lateinit var sku: Sku
    var external: SkuDetailExternal? = null
    var isDefaultSelected: Boolean = false

    private val paySkus = LinkedHashMap<Int, Sku>()

    /** A product can be bought once it has a sku for at least one pay channel. */
    val isEnable: Boolean
        get() = paySkus.isNotEmpty()

    /** An auto-renewing product: it has a renewal price. */
    val isAutoRenewalItem: Boolean
        get() = sku.subscribePrice > 0L

    /** The renewal period the pay SDK gives as the sku type (for example 月, 年). */
    val renewalPeriod: String
        get() = sku.skuType.orEmpty()

    fun putPaySku(payChannel: Int, sku: Sku) {
        paySkus[payChannel] = sku
    }

    /**
     * The sku to pay with for the pay way the page offers at [payWay]: 0 is Alipay (channel 1),
     * any other WeChat (channel 0); null when the product has none for it.
     */
    fun getCurrentPaySku(payWay: Int): Sku? = paySkus[if (payWay == 0) 1 else 0]
}
