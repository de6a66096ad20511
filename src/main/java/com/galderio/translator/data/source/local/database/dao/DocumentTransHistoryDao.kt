/*
 * Room DAO for document history: insert and delete suspend and each runs in its own transaction,
 * while paging and clearing block the calling thread.
 */
package com.galderio.translator.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean

/**
 * 文档翻译历史的读写。分页查询与清空是阻塞调用，只在后台线程调用。
 */
@Dao
interface DocumentTransHistoryDao {
    /**
     * Returns the new row id; a duplicate historyId aborts the insert with an error instead of
     * replacing the row.
     */
    @Insert
    suspend fun insert(bean: DocumentTransHistoryBean): Long

    /**
     * Matches only on historyId, so the bean's other fields are not compared.
     */
    @Delete
    suspend fun delete(bean: DocumentTransHistoryBean)

    /** 第 [page] 页（从 1 开始），每页 10 条，新的在前 */
    @Query("SELECT * FROM document_trans_history ORDER BY historyId DESC LIMIT 10 OFFSET (:page - 1) * 10")
    fun getHistoryByPage(page: Int): List<DocumentTransHistoryBean>

    /**
     * Deletes all rows inside one transaction.
     */
    @Query("DELETE FROM document_trans_history")
    fun clear()
}
