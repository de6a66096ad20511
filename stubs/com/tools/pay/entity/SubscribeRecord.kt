// Stand-in for the pay SDK's subscription record (com.tools.pay.entity.SubscribeRecord).
package com.tools.pay.entity

data class SubscribeRecord(
    val vipStartTimeStr: String? = null,
    val vipEndTimeStr: String? = null,
    val appName: String? = null,
    val channelStr: String? = null,
    val payTimeStr: String? = null,
    val transactionId: String? = null
)
