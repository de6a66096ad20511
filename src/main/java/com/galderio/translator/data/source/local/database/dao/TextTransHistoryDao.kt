/*
 * Room DAO for text history: every call except count suspends, reads can be cancelled and writes
 * run in a transaction, while count blocks the calling thread.
 */
package com.galderio.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

/**
 * 文本翻译历史的读写。
 */
@Dao
interface TextTransHistoryDao {
    /**
     * Uses INSERT OR ABORT, so reusing an existing historyId throws instead of replacing the row.
     */
    @Insert
    suspend fun insert(bean: TextTransHistoryBean): Long

    @Delete
    suspend fun delete(bean: TextTransHistoryBean)

    /** 最近 10 条，新的在前 */
    @Query("SELECT * FROM text_trans_history ORDER BY historyId DESC LIMIT 10")
    suspend fun getRecentTenHistory(): List<TextTransHistoryBean>

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM text_trans_history")
    fun count(): Int

    /** 第 [page] 页（从 1 开始），每页 10 条，新的在前 */
    @Query("SELECT * FROM text_trans_history ORDER BY historyId DESC LIMIT 10 OFFSET (:page - 1) * 10")
    suspend fun getHistoryByPage(page: Int): List<TextTransHistoryBean>

    /**
     * Empties the table in one transaction.
     */
    @Query("DELETE FROM text_trans_history")
    suspend fun clear()
}
