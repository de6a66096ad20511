/*
 * Room DAO for saved translations; every call blocks the calling thread, and each write runs in
 * its own transaction.
 */
package com.galderio.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.galderio.translator.data.source.local.database.bean.TextTransCollectBean

/**
 * 文本翻译收藏的读写。
 */
@Dao
interface TextTransCollectDao {
    @Insert
    fun insert(bean: TextTransCollectBean): Long

    @Delete
    fun delete(bean: TextTransCollectBean)

    /**
     * Removes every saved copy of that history entry, not only the first.
     */
    @Query("DELETE FROM text_trans_collect WHERE historyId = :historyId")
    fun deleteByHistoryId(historyId: Long)

    /**
     * A null historyId matches no rows, because SQL equality is never true against NULL, so the
     * list comes back empty.
     */
    @Query("SELECT * FROM text_trans_collect WHERE historyId = :historyId")
    fun getCollectByHistoryId(historyId: Long?): List<TextTransCollectBean>
}
