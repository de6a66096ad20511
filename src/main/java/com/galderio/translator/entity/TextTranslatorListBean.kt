package com.galderio.translator.entity

/**
 * 批量文本翻译结果：译文列表与原文列表，顺序一一对应。
 */
data class TextTranslatorListBean(
    val targetContentList: List<String>,
    val sourceContentList: List<String>
)
