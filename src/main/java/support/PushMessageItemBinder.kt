/*
 * Binds push message rows with title, notice time, body text and an unread dot. Any message added
 * to readMessages keeps its dot hidden on every rebind, even while its isRead flag is false.
 */
package support

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.tools.pay.entity.PushMessage
import adapter.binder.BaseItemBinder
import java.util.HashSet

class PushMessageItemBinder :
    BaseItemBinder<PushMessage>(R.layout.item_push_message) {

    val readMessages: HashSet<PushMessage> = hashSetOf()

    override fun bind(holder: ItemViewHolder, data: PushMessage, index: Int) {
        holder.findView<AppCompatTextView>(R.id.title).text = data.title
        holder.findView<CardView>(R.id.cvRedPoint).apply {
            if (readMessages.contains(data) || data.isRead) {
                visibility = View.GONE
            } else {
                // Reset because a recycled holder may still be GONE from another row.
                visibility = View.VISIBLE
            }
        }
        holder.findView<AppCompatTextView>(R.id.subtitle).text = data.noticeTime
        holder.findView<AppCompatTextView>(R.id.details).text = data.msg
    }
}
