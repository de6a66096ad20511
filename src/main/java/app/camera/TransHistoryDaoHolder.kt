/*
 * Gives one history DAO, built from the app database on the first dao() call through a
 * synchronized lazy, plus a check for whether any history rows exist.
 */
package app.camera

import app.concurrent.AppContextHolder
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.dao.TextTransHistoryDao

// 持有文本翻译历史的DAO数据访问对象
object TransHistoryDaoHolder {
    private val daoLazy: Lazy<TextTransHistoryDao> = lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransHistoryDao()
    }

    fun dao(): TextTransHistoryDao = daoLazy.value

    // 是否存在历史翻译数据
    fun hasAnyHistory(): Boolean {
        return dao().count() > 0
    }
}
