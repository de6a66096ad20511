/*
 * A review data class whose companion builds a fixed list of three reviews once. Every entry in
 * that list uses R.drawable.app_icon as its avatar.
 */
package com.galderio.translator.entity

import androidx.annotation.DrawableRes
import com.galderio.translator.R

/**
 * 单品付费页轮播的一条用户评价：昵称、评价内容与头像图。
 */
data class VipSingleCommentBean(
    val nickname: String,
    val comment: String,
    @DrawableRes val avatar: Int
) {
    /**
     * The list is read-only and is shared by all callers.
     */
    companion object {
        /** The fixed reviews the single-product page loops through. */
        val list: List<VipSingleCommentBean> = listOf(
            VipSingleCommentBean("小雨", "拍照翻译很准，出国旅游全靠它", R.drawable.app_icon),
            VipSingleCommentBean("阿杰", "同声传译反应快，开会很方便", R.drawable.app_icon),
            VipSingleCommentBean("Lily", "文档翻译保留排版，省了很多时间", R.drawable.app_icon)
        )
    }
}
