package com.galderio.translator.entity

/**
 * 批量翻译的调用参数：源语言代码、目标语言代码、原文列表。
 */
data class TextTranslatorListRequestParams(
    val sourceCode: String,
    val targetCode: String,
    val content: List<String>
)
