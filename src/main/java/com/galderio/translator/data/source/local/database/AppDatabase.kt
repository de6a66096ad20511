package com.galderio.translator.data.source.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import com.galderio.translator.data.source.local.database.dao.DocumentTransHistoryDao
import com.galderio.translator.data.source.local.database.dao.TextTransHistoryDao
import com.galderio.translator.data.source.local.database.dao.VoiceTransDao

/**
 * 应用的 Room 数据库，进程内单例。
 */
@Database(entities = [TextTransHistoryBean::class, VoiceTransBean::class, DocumentTransHistoryBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun textTransHistoryDao(): TextTransHistoryDao
    abstract fun documentTransHistoryDao(): DocumentTransHistoryDao

    abstract fun voiceTransDao(): VoiceTransDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "translator_db"
                ).build().also { instance = it }
            }
        }
    }
}
