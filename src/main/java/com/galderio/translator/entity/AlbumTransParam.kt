package com.galderio.translator.entity

import com.youdao.sdk.app.Language

/**
 * 一次图片翻译请求的参数：源/目标语言、图片地址（uri 或路径）和按显示大小缩放的宽高。
 */
data class AlbumTransParam(
    val fromLang: Language,
    val toLang: Language,
    val sourceRes: String,
    val width: Int,
    val height: Int
)
