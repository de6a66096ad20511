/*
 * Room interface for table voice_trans: add one record, list all by ascending id, delete one by
 * id, or delete every row.
 */
package com.galderio.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean

/**
 * 语音翻译记录的读写。
 */
@Dao
interface VoiceTransDao {
    /**
     * An id of 0 is bound as null by the generated insert, and the new row's id is returned.
     */
    @Insert
    suspend fun insert(bean: VoiceTransBean): Long

    /** 全部记录，按存入顺序 */
    @Query("SELECT * FROM voice_trans ORDER BY id ASC")
    suspend fun getAll(): List<VoiceTransBean>

    @Query("DELETE FROM voice_trans WHERE id = :id")
    suspend fun deleteId(id: Long)

    /** 清空全部记录 */
    @Query("DELETE FROM voice_trans")
    suspend fun delete()
}
