/*
 * Same as the false variant, but it reports an unselected language to the dialog's listener with
 * true before closing the dialog.
 */
package app.language2

import adapter.binder.ItemEventListener
import android.view.View
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageSelectedDialog

class CameraLanguageSelectTrueListener(private val dialog: CameraLanguageSelectedDialog) : ItemEventListener<Language> {
    override fun onBind(view: View, holder: ItemViewHolder, item: Any) {
        val language = item as Language
        if (!language.isSelected()) {
            val listener = dialog.listener
            if (listener != null) {
                listener.onSelected(language, true)
            }
        }
        // The dialog closes even when the item was already selected or no listener is set.
        dialog.dismiss()
    }

    override fun onHolderCreated(holder: ItemViewHolder) {
    }
}
