// Stand-in for the pay SDK's product (com.tools.pay.entity.Sku): plain data, read from the products data file.
package com.tools.pay.entity

/** One product on sale; prices are in fen (1/100 yuan). */
data class Sku(
    val id: String = "",
    val name: String? = null,
    val skuType: String? = null,
    val payChannel: Int = 0,
    val price: Long = 0L,
    val showPrice: Long = 0L,
    val subscribePrice: Long = 0L,
    val defaultSelected: Boolean = false,
    /** The product's description text shown under it. */
    val detail: String? = null
)
