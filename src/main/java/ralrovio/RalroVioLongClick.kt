/*
 * Forwards a long press on a document history row to the adapter's onItemLongClick with the row
 * container, its bean and the current adapter position.
 */
package ralrovio

import android.view.View
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.presentation.ui.translation.document.adapter.DocTransRecordAdapter

class RalroVioLongClick(
    val adapter: DocTransRecordAdapter,
    val holder: DocTransRecordAdapter.RalroVioHolder,
    val bean: DocumentTransHistoryBean,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (adapter.onItemLongClick != null) {
            adapter.onItemLongClick!!.invoke(
                holder.container!!,
                bean,
                holder.adapterPosition
            )
        }
        // The method returns true even when no callback is set, so the press is consumed in every
        // case.
        return true
    }
}
