package com.base.subscribe.bean

import androidx.annotation.DrawableRes

/**
 * One member feature: its icon and label.
 */
data class FeatureInfo(
    @DrawableRes val icon: Int,
    val msg: String,
)
