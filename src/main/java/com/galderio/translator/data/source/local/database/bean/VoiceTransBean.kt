package com.galderio.translator.data.source.local.database.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 语音翻译记录：源/目标语言代码、原文/译文与气泡在左侧还是右侧。播放状态只在列表里用，不入库。
 */
@Entity(tableName = "voice_trans")
data class VoiceTransBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    var srcCode: String,
    var dstCode: String,
    var srcContent: String,
    var dstContent: String,
    var isLeft: Boolean
) {
    /**
     * Not stored, so a bean loaded from the table has all three flags false until the list sets
     * them.
     */
    @Ignore
    var isPlaying: Boolean = false

    @Ignore
    var isDowning: Boolean = false

    @Ignore
    var isPendPlay: Boolean = false
}
