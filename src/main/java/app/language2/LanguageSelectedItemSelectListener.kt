/*
 * Item binder event for choosing a language: it reports the item to the dialog's selectListener
 * with the flag false, then dismisses the dialog.
 */
package app.language2

import android.view.View
import adapter.binder.ItemEventListener
import app.camera.LanguageRepository
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.LanguageSelectedDialog

internal class LanguageSelectedItemSelectListener(private val dialog: LanguageSelectedDialog) :
    ItemEventListener<Language> {
    override fun onHolderCreated(holder: ItemViewHolder) {}

    override fun onBind(itemView: View, holder: ItemViewHolder, data: Any) {
        val item = data as Language
        // An already selected item closes the dialog without a report, unless
        // LanguageRepository.isNoneCode accepts its code; then it is reported again.
        if (item.isSelected()
            && !LanguageRepository.isNoneCode(item.language)
        ) {
            dialog.dismiss()
            return
        }
        dialog.selectListener?.onLanguageSelected(item, false)
        dialog.dismiss()
    }
}
