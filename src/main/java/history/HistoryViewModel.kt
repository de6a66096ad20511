/*
 * Holds the list state that HistoryActivity and DeleteItemListener share: the loaded rows, the
 * number of pages loaded and DAOs opened lazily.
 */
package history

import app.concurrent.AppContextHolder
import androidx.lifecycle.ViewModel
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.data.source.local.database.dao.TextTransCollectDao
import kotlinx.coroutines.flow.MutableStateFlow

class HistoryViewModel : ViewModel() {

    val historyDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransHistoryDao()
    }

    val collectDaoLazy: TextTransCollectDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.context).textTransCollectDao()
    }

    /**
     * Null until the first page arrives. DeleteItemListener replaces it with pages 1 through
     * status, read again after a delete.
     */
    val downloadState = MutableStateFlow<List<TextTransHistoryBean>?>(null)

    /**
     * The number of pages loaded, starting at 1.
     */
    var status: Int

    init {
        MutableStateFlow<Any?>(null)
        status = 1
    }
}
