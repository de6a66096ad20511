/*
 * Item event listener for push messages whose onBind marks the bound message read and opens its
 * detail screen, passing the message as a Parcelable extra. onHolderCreated does nothing.
 */
package support

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.pushdetail.PushDetailActivity
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.tools.pay.entity.PushMessage
import app.home2.HelpActivity
import adapter.binder.ItemEventListener

class PushMessageClickListener(
    private val activity: HelpActivity,
    private val recyclerView: RecyclerView
) : ItemEventListener<PushMessage> {

    override fun onHolderCreated(holder: ItemViewHolder) = Unit

    override fun onBind(view: View, holder: ItemViewHolder, data: Any) {
        // Throws ClassCastException if data is not a PushMessage.
        val pushMessage = data as PushMessage
        // Reading value initializes listenerLazy on first use; readMessages below resolves on that
        // object.
        activity.listenerLazy.value.apply {
            // Hide the unread dot and remember the message as read
            holder.findView<CardView>(R.id.cvRedPoint).visibility = View.GONE
            // Set membership uses PushMessage equality, so an equal message added twice is stored
            // once.
            readMessages.add(pushMessage)
            val context = recyclerView.context
            val intent = Intent(context, PushDetailActivity::class.java)
                .putExtras(
                    Bundle().also { it.putParcelable("msg_detail_push_message", pushMessage) }
                )
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
