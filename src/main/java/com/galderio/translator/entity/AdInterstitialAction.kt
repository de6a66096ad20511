package com.galderio.translator.entity

/**
 * 随 MsgAnyEvent(7)（付费页关闭）发给首页的附带信息：是否已展示过广告，以及关闭来源。
 */
data class AdInterstitialAction(
    val isShown: Boolean,
    val source: String
)
