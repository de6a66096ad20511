/*
 * Attaches history-row behaviour. Every created holder gets an ItemLongClick with argument 1, and
 * onBind passes the row's history bean to TextDetailActivity through static fields on
 * ContextModuleFactory.
 */
package app.translator

import android.content.Intent
import android.view.View

import app.camera.ContextModuleFactory
import app.ad.reward.BackHomeAdState
import app.translate.TextTranslateFragment

import adapter.binder.ItemEventListener

import detail.TextDetailActivity

import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

import itemclick.ItemLongClick

class HistoryItemListener(
    private val owner: TextTranslateFragment
) : ItemEventListener<TextTransHistoryBean> {
    override fun onHolderCreated(viewHolder: ItemViewHolder) {
        viewHolder.itemView.setOnLongClickListener(ItemLongClick(viewHolder, owner, 1))
    }

    override fun onBind(
        view: View,
        item: ItemViewHolder,
        realItem: Any
    ) {
        // Sets BackHomeAdState.isload before leaving the screen, as OpenWebTranslate also does.
        BackHomeAdState.isload = true
        val context = view.context
        // Both fields are set before startActivity; a realItem that is not a TextTransHistoryBean
        // throws ClassCastException.
        ContextModuleFactory.mLastS = realItem as TextTransHistoryBean
        ContextModuleFactory.mSelectedIndex = -1
        context?.startActivity(
            Intent(
                context,
                TextDetailActivity::class.java
            )
        )
    }
}
