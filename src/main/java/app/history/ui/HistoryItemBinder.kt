/*
 * Binds a text history row: the item is cast to TextTransHistoryBean, and its source and
 * translated text fill item_history's two text views.
 */
package app.history.ui

import adapter.binder.BaseItemBinder
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

class HistoryItemBinder : BaseItemBinder<Any>(R.layout.item_history) {
    override fun bind(holder: ItemViewHolder, item: Any, pos: Int) {
        // Any other item type throws ClassCastException here.
        val item = item as TextTransHistoryBean
        holder.setTextById(R.id.text_src_lang, item.srcContent)
        holder.setTextById(R.id.text_dst, item.dstContent)
    }
}
