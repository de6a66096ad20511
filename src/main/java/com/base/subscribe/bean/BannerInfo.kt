package com.base.subscribe.bean

import androidx.annotation.DrawableRes

/**
 * One banner page of the purchase page: its picture and the title and description shown under it.
 */
data class BannerInfo(
    val title: String,
    val describe: String,
    @DrawableRes val imgRes: Int,
)
