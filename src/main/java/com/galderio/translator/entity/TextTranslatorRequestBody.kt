package com.galderio.translator.entity

/**
 * 单条翻译接口（/google/translate/v2）的请求体，以 JSON 发送。
 */
data class TextTranslatorRequestBody(
    val sourceCode: String,
    val targetCode: String,
    val content: String
)
