package com.galderio.translator.entity.sub

/**
 * Extra display settings of a product: the pay button's text and tag, and for a time-limited
 * offer how many hours it stays listed ([interval]; 0 or less means no timer).
 */
data class SkuDetailExternal(
    val btnText: String? = null,
    val btnTag: String? = null,
    val interval: Long = 0L,
) {
    fun isNotTimerSku(): Boolean = interval <= 0L
}
