/*
 * Item binder event for picking a language in SimLangChoiceDialog: it reports the item to the
 * dialog's listener, then dismisses the dialog.
 */
package app.language2

import android.view.View
import adapter.binder.ItemEventListener
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog

internal class SimLangItemSelectListener(private val dialog: SimLangChoiceDialog) :
    ItemEventListener<Language> {
    override fun onHolderCreated(holder: ItemViewHolder) {}

    override fun onBind(itemView: View, holder: ItemViewHolder, data: Any) {
        val item = data as Language
        // From the screen page an already selected language is reported again
        if (!item.isSelected() || dialog.fromPage == "from_page_screen") {
            dialog.listener?.onLanguageSelected(item)
        }
        dialog.dismiss()
    }

}
