/*
 * Maps one document translation to a Room row in which every text column may be null.
 */
package com.galderio.translator.data.source.local.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 文档翻译历史：源/目标语言代码、原文与译文预览地址、译文下载地址、本地文件名与服务端译文文件名。
 */
@Entity(tableName = "document_trans_history")
data class DocumentTransHistoryBean(
    var srcCode: String?,
    var dstCode: String?,
    var srcContent: String?,
    var dstContent: String?,
    var dstDownloadUrl: String?,
    var filename: String?,
    var dst_filename: String?
) {
    /**
     * Left null before insert so the database assigns it; delete matches rows only by this id.
     */
    @PrimaryKey(autoGenerate = true)
    var historyId: Long? = null
}
