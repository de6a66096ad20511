package com.galderio.translator.entity

/**
 * 文档上传成功后服务端返回的文件信息：摘要、服务端文件名与页数，翻译请求带上前两项。
 */
data class DocUploadFileInfo(
    val digest: String? = null,
    val filename: String? = null,
    val pageCount: Int = 0
)
