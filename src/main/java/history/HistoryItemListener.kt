/*
 * Wires the events of the history rows. When a holder is created, its play button and a long press
 * on the item layout each get a listener once. onBind hands the given entry to the detail screen.
 */
package history

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import adapter.binder.ItemEventListener
import app.camera.ContextModuleFactory
import app.history.ui.ItemLongClickListener
import app.history.ui.PlayClickListener
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import detail.TextDetailActivity

class HistoryItemListener(
    private val activity: HistoryActivity
) : ItemEventListener<TextTransHistoryBean> {
    override fun onHolderCreated(vh: ItemViewHolder) {
        vh.findView<View>(R.id.historyPlay).setOnClickListener(PlayClickListener(vh, activity))


        val layoutItem = vh.findView<ConstraintLayout>(R.id.layoutItem)
        layoutItem.setOnLongClickListener(ItemLongClickListener(activity, layoutItem, vh))
    }

    /**
     * Stores the entry on ContextModuleFactory and sets mSelectedIndex to -1 before
     * TextDetailActivity starts. The item must be a TextTransHistoryBean, or the cast throws a
     * ClassCastException.
     */
    override fun onBind(view: View, vh: ItemViewHolder, item: Any) {
        ContextModuleFactory.mLastS = item as TextTransHistoryBean
        ContextModuleFactory.mSelectedIndex = -1
        activity.startActivity(Intent(activity, TextDetailActivity::class.java))
    }
}
