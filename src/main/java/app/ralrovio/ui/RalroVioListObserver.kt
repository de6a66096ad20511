/*
 * Applies each emitted list of document history records to the fragment's screen. An empty list
 * only hides the list container and leaves the adapter's items as they were. A non-empty list
 * replaces the adapter's contents and shows the container.
 */
package app.ralrovio.ui

import android.view.View
import app.document.DocumentTransFragment
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean

class RalroVioListObserver(private val fragment: DocumentTransFragment) : Function1<List<DocumentTransHistoryBean>, Unit> {
    override fun invoke(list: List<DocumentTransHistoryBean>) {
        if (list.isEmpty()) {
            val binding = fragment.binding
            val listContainer = if (binding != null) binding.listContainer else null
            if (listContainer != null) {
                listContainer.setVisibility(View.GONE)
            }
        } else {
            val adapter = fragment.recordAdapter
            if (adapter != null) {
                val items = adapter.items
                // Clearing before addAll makes the adapter mirror the emitted list instead of
                // appending to it.
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            val binding2 = fragment.binding
            val listContainer2 = if (binding2 != null) binding2.listContainer else null
            if (listContainer2 != null) {
                listContainer2.setVisibility(View.VISIBLE)
            }
        }
    }
}
