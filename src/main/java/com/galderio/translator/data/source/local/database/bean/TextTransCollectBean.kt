/*
 * Room row for a saved text translation that links back to its history entry through historyId,
 * which may be null.
 */
package com.galderio.translator.data.source.local.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 收藏的一条文本翻译，historyId 指向它来自的历史记录。
 */
@Entity(tableName = "text_trans_collect")
data class TextTransCollectBean(
    var historyId: Long?,
    var srcCode: String,
    var dstCode: String,
    var srcContent: String,
    var dstContent: String
) {
    /**
     * Null until inserted; delete matches on collectId, so a bean that was never inserted deletes
     * nothing.
     */
    @PrimaryKey(autoGenerate = true)
    var collectId: Long? = null

    /** 从历史记录生成；没有历史时各字段为空。 */
    constructor(history: TextTransHistoryBean?) : this(
        history?.historyId,
        history?.srcCode ?: "",
        history?.dstCode ?: "",
        history?.srcContent ?: "",
        history?.dstContent ?: ""
    )
}
