package app.translator

import android.content.Intent
import android.view.View

import app.camera.CameraContextModule
import app.ad.reward.BackHomeAdState
import app.translate.TranslateFragment

import adapter.binder.ItemEventListener

import app.detail.TextDetailActivity

import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

import itemclick.ItemLongClick

class HistoryItemListener(
    private val owner: TranslateFragment
) : ItemEventListener<TextTransHistoryBean> {
    override fun onHolderCreated(viewHolder: ItemViewHolder) {
        viewHolder.itemView.setOnLongClickListener(ItemLongClick(viewHolder, owner, 1))
    }

    /**
     * Hands the chosen history row to the detail screen through shared static fields.
     */
    override fun onBind(
        view: View,
        item: ItemViewHolder,
        realItem: TextTransHistoryBean
    ) {
        BackHomeAdState.isload = true
        val context = view.context
        // The fields are set before startActivity, so the new activity can read the row.
        CameraContextModule.history = realItem
        // The index is set to -1 on every open, replacing any earlier value.
        CameraContextModule.lastIndex = -1
        // Nothing is started when the context is null.
        context?.startActivity(
            Intent(
                context,
                TextDetailActivity::class.java
            )
        )
    }
}
