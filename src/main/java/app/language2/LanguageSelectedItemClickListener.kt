/*
 * Item binder event that reports a tapped language to the dialog's selectListener with the flag
 * true, then closes the dialog.
 */
package app.language2

import android.view.View
import adapter.binder.ItemEventListener
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

internal class LanguageSelectedItemClickListener(private val dialog: LanguageSelectedDialog) :
    ItemEventListener<Language> {
    override fun onHolderCreated(holder: ItemViewHolder) {}

    override fun onBind(itemView: View, holder: ItemViewHolder, data: Any) {
        val item = data as Language
        // An item that is already selected is not reported again, and a null listener skips the
        // report, but the dialog still closes.
        if (!item.isSelected()) {
            dialog.selectListener?.onLanguageSelected(item, true)
        }
        dialog.dismiss()
    }
}
