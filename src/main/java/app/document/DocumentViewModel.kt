/*
 * Holds only fields, with no loading logic, so the page counter, the DAO and the record flow
 * change only through the code that uses them.
 */
package app.document

import androidx.lifecycle.ViewModel
import app.concurrent.AppContextHolder
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 文档翻译历史页的分页状态：当前页码（从 1 开始）与已加载的记录。
 */
class DocumentViewModel : ViewModel() {
    var currentPage: Int = 1

    /**
     * This is a Lazy, so callers read .value; the database is opened only on the first such read.
     */
    val documentDao = lazy {
        AppDatabase.getDatabase(AppContextHolder.context).documentTransHistoryDao()
    }

    /** Null until the first page is loaded. */
    val pendingDocument = MutableStateFlow<List<DocumentTransHistoryBean>?>(null)
}
