/*
 * Adds a finished document translation to the history list on screen, then stores it in the
 * database. The outer class shows the fragment's list container and updates the adapter on the
 * caller's coroutine. It then launches the nested inserter on the IO dispatcher in the given
 * scope, so the row appears before the write completes.
 */
package app.ralrovio.ui

import android.view.View
import app.concurrent.AppContextHolder
import app.document.DocumentTransFragment
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddHistoryRecordCoroutine(
    private val fragment: DocumentTransFragment,
    private val bean: DocumentTransHistoryBean
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val binding = fragment.binding
        val listContainer = if (binding != null) binding.listContainer else null
        if (listContainer != null) {
            listContainer.setVisibility(View.VISIBLE)
        }
        val adapter = fragment.recordAdapter
        if (adapter != null) {
            // Index 0 puts the newest record at the top, and the whole list is then redrawn.
            adapter.items.add(0, bean)
            adapter.notifyDataSetChanged()
        }
        // Persist the record off the main thread
        coroutineScope.launch(Dispatchers.IO) {
            InsertHistoryRecordCoroutine(bean).invoke()
        }
    }

    class InsertHistoryRecordCoroutine(private val bean: DocumentTransHistoryBean) {
        suspend operator fun invoke() {
            val context = AppContextHolder.context
            // The DAO insert's return value becomes the historyId of the same bean object the
            // adapter already holds.
            bean.historyId = AppDatabase.getDatabase(context).documentTransHistoryDao()
                .insert(bean)
        }
    }
}
