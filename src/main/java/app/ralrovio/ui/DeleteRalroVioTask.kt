/*
 * Removes one translation-history record when its action callback runs: it drops the row from the
 * fragment's list adapter, hides the list container once no rows remain, then deletes the matching
 * entity from the local database, all inside a coroutine on the fragment's lifecycle scope.
 */
package app.ralrovio.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.popup.ActionCallbacks
import app.concurrent.AppContextHolder
import app.document.DocumentTransFragment
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import kotlinx.coroutines.launch

class DeleteRalroVioTask(
    private val fragment: DocumentTransFragment,
    private val position: Int,
    private val bean: DocumentTransHistoryBean
) : ActionCallbacks.Callback {
    override fun run() {
        fragment.lifecycleScope.launch {
            fragment.recordAdapter?.let { adapter ->
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rebinds every row after the removed one so their positions shift down, e.g.
                // removing position 2 from 5 rows leaves 4, so 2 rows refresh.
                adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
            }

            // Check if the adapter is empty, then hide the listContainer
            val adapterSize = fragment.recordAdapter?.items?.size ?: 0
            if (adapterSize == 0) {
                fragment.binding?.listContainer?.visibility = View.GONE
            }

            // Also delete the document from the database as well
            val db = AppDatabase.getDatabase(AppContextHolder.context)
            db.documentTransHistoryDao().delete(bean)
        }
    }
}
