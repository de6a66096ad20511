package app.document

import android.view.View
import adapter.binder.ItemEventListener
import app.ralrovio.ui.RecordActionListener
import app.ralrovio.ui.RecordClickListener
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean

/**
 * Row events of the document history list: the row's delete button removes it; a tap on the row
 * (delivered by the holder, with its double-tap guard) opens the row's preview.
 */
class HistoryItemBinder(private val activity: DocumentHistoryActivity) : ItemEventListener<DocumentTransHistoryBean> {
    override fun onHolderCreated(holder: ItemViewHolder) {
        holder.itemView.findViewById<View>(R.id.delete_button)
            ?.setOnClickListener(RecordActionListener(activity, holder, 0))
    }

    override fun onBind(view: View, holder: ItemViewHolder, data: Any) {
        RecordClickListener(holder, activity, 0).onClick(view)
    }
}
