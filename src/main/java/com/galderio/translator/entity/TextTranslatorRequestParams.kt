package com.galderio.translator.entity

/**
 * 单条翻译的调用参数：源语言代码（空为自动检测）、目标语言代码、原文。
 */
data class TextTranslatorRequestParams(
    val sourceCode: String,
    val targetCode: String,
    val content: String
)
