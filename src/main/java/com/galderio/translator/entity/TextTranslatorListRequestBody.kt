package com.galderio.translator.entity

/**
 * 批量翻译接口（/google/translate/keys）的请求体，以 JSON 发送。
 */
data class TextTranslatorListRequestBody(
    val sourceCode: String,
    val targetCode: String,
    val content: List<String>
)
