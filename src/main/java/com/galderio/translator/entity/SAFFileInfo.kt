package com.galderio.translator.entity

import android.net.Uri

/**
 * 通过系统文件选择器（SAF）选中的文档：显示名、字节数（字符串，可能为空）与内容 Uri。
 */
data class SAFFileInfo(
    val name: String,
    val size: String,
    val fileUri: Uri?
)
