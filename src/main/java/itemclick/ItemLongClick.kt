/*
 * Handles long presses on list items, with the branch chosen by kind. Kind 0 treats the holder as
 * a voice item and forwards the press to that holder's listener. Any other kind treats the holder
 * as a text history item and shows a confirmation popup anchored to the pressed view. That popup
 * is stored on the TextTranslateFragment passed as object.
 */
package itemclick

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import com.galderio.translator.presentation.ui.translation.voice.adapter.VoiceTransAdapter
import app.concurrent.DensityUtils
import dialog.ConfirmDialogHelper
import app.translate.TextTranslateFragment
import app.translator.HistoryDeleteAction

/**
 * For kind 0, object must be a VoiceTransBean, and for other kinds a TextTranslateFragment; a
 * mismatched holder or object makes the casts throw ClassCastException.
 */
class ItemLongClick(
    val holder: RecyclerView.ViewHolder,
    val `object`: Any,
    val kind: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                holder as VoiceTransAdapter.BaseVoiceHolder
                `object` as VoiceTransBean
                if (holder.listener != null) {
                    // contentLayout is force-unwrapped, so a holder without it throws.
                    holder.listener!!.onItemAction(holder.contentLayout!!, `object`, holder
                        .adapterPosition)
                }
                return true
            }
            else -> {}
        }
        holder as ItemViewHolder
        `object` as TextTranslateFragment
        // A null item still consumes the press, because the method returns true.
        val item = holder.getItem<Any>() as TextTransHistoryBean?
        if (item == null) {
            return true
        }
        val dataPosition = holder.dataPosition
        // Any popup left open by an earlier long press is dismissed before the new one replaces it
        // in pendingCallback.
        if (`object`.pendingCallback != null) `object`.pendingCallback!!.dismiss()
        val location = IntArray(2)
        // The pressed view's screen coordinates are passed to show as the popup's anchor location.
        view.getLocationOnScreen(location)
        val confirmDialog = ConfirmDialogHelper(
            view.context
        )
        `object`.pendingCallback = confirmDialog
        // The listener receives the data position, the view, the item and the fragment.
        confirmDialog.listener = HistoryDeleteAction(dataPosition, view, item, `object`)
        val dialog = `object`.pendingCallback
        if (dialog != null) {
            dialog.show(
                view,
                false,
                location,
                DensityUtils.dpToPx(14.0f),
                DensityUtils.dpToPx(6.0f),
                DensityUtils.getScreenHeight()
            )
        }
        return true
    }
}
