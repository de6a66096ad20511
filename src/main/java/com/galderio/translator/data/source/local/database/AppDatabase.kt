/*
 * Room database over four entity tables, schema version 1, with no schema export. getDatabase
 * builds one instance per process using double-checked locking on the companion, and Room supplies
 * the DAO implementations.
 */
package com.galderio.translator.data.source.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.data.source.local.database.bean.TextTransCollectBean
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import com.galderio.translator.data.source.local.database.dao.DocumentTransHistoryDao
import com.galderio.translator.data.source.local.database.dao.TextTransCollectDao
import com.galderio.translator.data.source.local.database.dao.TextTransHistoryDao
import com.galderio.translator.data.source.local.database.dao.VoiceTransDao

/**
 * 应用的 Room 数据库，进程内单例。
 */
@Database(entities = [TextTransHistoryBean::class, VoiceTransBean::class, DocumentTransHistoryBean::class, TextTransCollectBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun textTransHistoryDao(): TextTransHistoryDao
    abstract fun documentTransHistoryDao(): DocumentTransHistoryDao

    abstract fun voiceTransDao(): VoiceTransDao

    abstract fun textTransCollectDao(): TextTransCollectDao

    companion object {
        /**
         * Volatile so that a read outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AppDatabase {
            // The unlocked read serves later calls. The second check inside the lock makes
            // concurrent first callers build only one database.
            return instance ?: synchronized(this) {
                // The application context keeps the singleton from holding an activity.
                // allowMainThreadQueries turns off Room's main-thread check for every DAO.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "translator_db"
                ).allowMainThreadQueries() // 收藏与计数是阻塞调用，页面在主线程直接调用
                    .build().also { instance = it }
            }
        }
    }
}
