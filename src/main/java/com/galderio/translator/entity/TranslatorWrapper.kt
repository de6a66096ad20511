package com.galderio.translator.entity

/**
 * 翻译服务接口的外层包装，result 为业务数据，服务端没给时为 null。
 */
data class TranslatorWrapper<T>(
    val result: T
)
