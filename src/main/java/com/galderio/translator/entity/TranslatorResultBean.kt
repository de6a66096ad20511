package com.galderio.translator.entity

/**
 * 翻译接口返回的译文列表，顺序与请求的原文一致。
 */
data class TranslatorResultBean(
    val translations: List<Translation>
) {
    /**
     * One translated text.
     */
    data class Translation(
        val translatedText: String
    )
}
