package com.galderio.translator.entity

/**
 * 提交文档翻译后服务器返回的受理信息：flowNumber 为查询翻译结果用的流水号。
 */
data class DocTransBean(
    val flowNumber: String? = null
)
