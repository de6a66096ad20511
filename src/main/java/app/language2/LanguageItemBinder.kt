/*
 * Binds one Language to an item_camera_language_select1 row. Selection sets the row background and
 * the title colour. The icon loads through Glide, and FirstPinYinLoadListener falls back to a
 * letter when the load fails. Each view is looked up by id and skipped when absent, so a layout
 * without one of them still binds the rest.
 */
package app.language2

import adapter.binder.BaseItemBinder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.placeholder.PlaceholderDrawables
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.entity.Language
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class LanguageItemBinder(private val useAltTextColor: Boolean) : BaseItemBinder<Language>(R.layout.item_camera_language_select1) {

    override fun bind(holder: ItemViewHolder, item: Language, position: Int) {
        val view = holder.findView<View>(R.id.content)
        val constraintLayout = view as ConstraintLayout?
        if (constraintLayout != null) {
            if (item.isSelected()) {
                constraintLayout.setBackgroundResource(R.drawable.ic_listbar_selected)
            } else {
                // Unselected rows get a transparent background, colour 0, so a recycled row does
                // not keep the selected drawable.
                constraintLayout.setBackgroundColor(0)
            }
        }

        val view2 = holder.findView<View>(R.id.icon)
        val shapeableImageView = view2 as ShapeableImageView?
        val view3 = holder.findView<View>(R.id.pinyin)
        val textView = view3 as TextView?

        if (shapeableImageView != null) {
            val placeholders = PlaceholderDrawables.RES_IDS
            val request = Glide.with(shapeableImageView.context)
                .load(item.icon)
                .listener(FirstPinYinLoadListener(textView, item))
                .placeholder(if (position < 0) placeholders[0] else placeholders[position % 7])
            request.into(shapeableImageView)
        }

        val view4 = holder.findView<View>(R.id.title)
        val appCompatTextView = view4 as AppCompatTextView?
        if (appCompatTextView != null) {
            appCompatTextView.text = item.name
            // useAltTextColor forces the unselected colour on every row, selected or not. Without
            // it, only selected rows get change_lang_text_selected.
            if (useAltTextColor) {
                val context = holder.itemView.context
                appCompatTextView.setTextColor(context.getColor(R.color.subscription_unselected_text))
            } else if (item.isSelected()) {
                val context2 = holder.itemView.context
                appCompatTextView.setTextColor(context2.getColor(R.color.change_lang_text_selected))
            } else {
                val context3 = holder.itemView.context
                appCompatTextView.setTextColor(context3.getColor(R.color.subscription_unselected_text))
            }
        }
    }
}
