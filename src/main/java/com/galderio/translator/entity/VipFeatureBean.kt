package com.galderio.translator.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 会员权益的一项：图标与说明文字（字符串资源 id）。
 */
data class VipFeatureBean(
    @DrawableRes val icon: Int,
    @StringRes val info: Int
)
