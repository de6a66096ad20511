/*
 * Item binder event that passes a tapped language to the SimLangChoiceDialog listener and then
 * closes the dialog.
 */
package app.language2

import android.view.View
import adapter.binder.ItemEventListener
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

internal class SimLangItemClickListener(private val dialog: SimLangChoiceDialog) :
    ItemEventListener<Language> {
    override fun onHolderCreated(holder: ItemViewHolder) {}

    override fun onBind(itemView: View, holder: ItemViewHolder, data: Any) {
        val item = data as Language
        // An already selected item, or a null listener, means no report; the dialog is dismissed
        // in either case.
        if (!item.isSelected()) {
            dialog.listener?.onLanguageSelected(item)
        }
        dialog.dismiss()
    }

}
