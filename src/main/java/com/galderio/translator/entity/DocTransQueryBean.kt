package com.galderio.translator.entity

/**
 * 文档翻译结果查询：status 小于 0 为失败；译文文件与预览地址都有值时表示翻译完成。
 */
data class DocTransQueryBean(
    val status: Int = 0,
    val filename: String? = null,
    val originalPreUrl: String? = null,
    val translatedPreUrl: String? = null,
    val translatedFile: String? = null
)
