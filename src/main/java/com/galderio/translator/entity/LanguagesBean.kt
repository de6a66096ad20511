package com.galderio.translator.entity

/**
 * 语言列表接口（/google/translate/languages）返回的支持语言。
 */
data class LanguagesBean(
    val languages: List<Language>
)
