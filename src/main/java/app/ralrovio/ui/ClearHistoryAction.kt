/*
 * Clears the document history by deleting all stored records, then empties the list, posts a clear
 * event and shows the empty view.
 */
package app.ralrovio.ui

import app.document.DocumentHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.galderio.translator.entity.event.MsgAnyEvent

class ClearHistoryAction(private val fragment: DocumentHistoryActivity) {

    suspend fun perform() {
        val dao = fragment.historyDao
        // Only the delete runs on the IO dispatcher; the UI steps below resume on the caller's
        // context after it finishes.
        withContext(Dispatchers.IO) { dao.clear() }

        fragment.historyAdapter?.setItems(emptyList())
        EventBus.getDefault().post(MsgAnyEvent(3, "clear_record"))
        fragment.showEmptyView()
    }
}
