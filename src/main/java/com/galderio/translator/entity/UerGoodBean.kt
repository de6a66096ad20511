package com.galderio.translator.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 付费页的一条用户好评：头像图、昵称与评价内容（后两者为字符串资源 id）。
 */
data class UerGoodBean(
    @DrawableRes val header: Int,
    @StringRes val name: Int,
    @StringRes val msg: Int
)
