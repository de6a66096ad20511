package com.base.subscribe

import com.tools.pay.Production
import com.tools.pay.PushConfig

/**
 * Settings of the subscription module: channel, app version, pay environment, debug flag, page
 * theme, phone channel, whether paying needs a login, and the push keys.
 */
data class SubConfig(
    val channel: String,
    val versionCode: Int,
    val environment: Production,
    val isDebug: Boolean,
    val themeResId: Int,
    val phoneChannel: String,
    val isForceLoginPay: Boolean,
    val pushConfig: PushConfig,
)
