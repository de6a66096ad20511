package com.base.subscribe.module.product.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * The SubscribeTheme values of the multi-product page: product items, pay channels, the pay
 * button and the banner.
 */
data class ProductThemeConfig(
    @DrawableRes val productItemBackground: Int,
    val productTitleTextColor: ColorStateList?,
    val productDescribeTextColor: ColorStateList?,
    val productOriginalPriceTextColor: ColorStateList?,
    val productPriceTextColor: ColorStateList?,
    val productItemBadgeDrawable: Drawable?,
    val productItemBadgeTextColor: ColorStateList?,
    val productItemGravity: Int,
    val productItemRightShow: Boolean,
    val productItemRightLottie: String,
    val countdownBackground: Drawable?,
    val countdownTextColor: ColorStateList?,
    @DrawableRes val payChannelBackground: Int,
    val payChannelSelect: ColorStateList?,
    @DrawableRes val payChannelButton: Int,
    val payChannelAliIcon: Drawable?,
    val payChannelWeChatIcon: Drawable?,
    val agreeButtonBackground: Drawable?,
    val subLottie: String,
    val subButtonBadgeBackground: Drawable?,
    val subButtonBadgeTextColor: Int,
    val renewalTextColor: Int,
    val bannerBadge: Drawable?,
    val bannerTextColor: Int,
    val bannerIndicatorColor: Int,
    val bannerIndicatorSelectColor: Int,
    val payChannelHuaWeiIcon: Drawable?,
    val payChannelHonorIcon: Drawable?,
)
