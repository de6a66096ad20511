// Stand-in for the pay SDK's auto-renewal info (com.tools.pay.entity.SubscribeInfo).
package com.tools.pay.entity

/**
 * amount in fen and nextTime in ms, both as numeric strings; renewalStatus 1 = renewing;
 * vipExpireTime: when the membership ends in ms, -1 for a forever one.
 */
data class SubscribeInfo(
    val amount: String? = null,
    val nextTime: String? = null,
    val renewalStatus: Int = 0,
    val payChannel: Int = 0,
    val vipExpireTime: Long = 0L
)
