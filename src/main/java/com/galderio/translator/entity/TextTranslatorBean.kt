package com.galderio.translator.entity

/**
 * 单条文本翻译结果：译文与原文。
 */
data class TextTranslatorBean(
    val targetContent: String,
    val sourceContent: String
)
