package app.document

import android.view.View
import adapter.binder.ItemEventListener
import app.ralrovio.ui.RecordActionListener
import app.ralrovio.ui.RecordClickListener
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean

/**
 * Row events of the document history list: tapping a row opens its preview, the row's delete
 * button removes it.
 */
class HistoryItemBinder(private val activity: DocumentHistoryActivity) : ItemEventListener<DocumentTransHistoryBean> {
    override fun onHolderCreated(holder: ItemViewHolder) {
        holder.itemView.setOnClickListener(RecordClickListener(holder, activity, 0))
        holder.itemView.findViewById<View>(R.id.delete_button)
            ?.setOnClickListener(RecordActionListener(activity, holder, 0))
    }

    override fun onBind(view: View, holder: ItemViewHolder, data: Any) {
    }
}
