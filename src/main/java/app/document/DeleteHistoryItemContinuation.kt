package app.document

import android.view.View
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.entity.event.MsgAnyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Deletes the history row of [holder]: the row leaves the list at once, the record is removed from
 * the database off the main thread, and the document screen is told (event code 3 with the bean) so
 * its short list drops it too. An emptied list shows the empty view.
 */
class DeleteHistoryItemContinuation(
    private val holder: ItemViewHolder,
    private val activity: DocumentHistoryActivity
) {
    suspend operator fun invoke() {
        val position = holder.bindingAdapterPosition
        val adapter = activity.historyAdapter ?: return
        if (position < 0 || position >= adapter.items.size) return
        val bean: DocumentTransHistoryBean = adapter.items[position]
        adapter.removeItem(position)
        withContext(Dispatchers.IO) {
            activity.historyDao.delete(bean)
        }
        EventBus.getDefault().post(MsgAnyEvent(3, bean))
        if (adapter.items.isEmpty()) {
            activity.showEmptyView()
        } else {
            activity.binding?.emptyView?.visibility = View.GONE
        }
    }
}
