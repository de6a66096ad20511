/*
 * Room row for one text translation; the three @Ignore flags are not columns, so rows read back
 * start with them false.
 */
package com.galderio.translator.data.source.local.database.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 文本翻译历史：源/目标语言代码与原文/译文。播放状态只在列表里用，不入库。
 */
@Entity(tableName = "text_trans_history")
data class TextTransHistoryBean(
    var srcCode: String,
    var dstCode: String,
    var srcContent: String,
    var dstContent: String
) {
    /**
     * Null until insert assigns it; the list queries sort by it descending, so larger ids come
     * first.
     */
    @PrimaryKey(autoGenerate = true)
    var historyId: Long? = null

    @Ignore
    var isPlaying: Boolean = false

    @Ignore
    var isDowning: Boolean = false

    @Ignore
    var isPendPlay: Boolean = false
}
