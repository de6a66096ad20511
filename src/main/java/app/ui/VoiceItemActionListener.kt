/*
 * Handles the delete and copy actions from a voice translation item's popup. Delete runs in the
 * fragment's lifecycle scope. It stops playback if this item is playing, deletes the row from the
 * database by id, removes the item from the adapter at the stored position, and shows the empty
 * view when nothing remains. Copy puts the translated text on the clipboard and confirms with a
 * toast.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.concurrent.AppContextHolder
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2
import dialog.ConfirmDialogHelper
import app.voice.VoiceTranslationFragment
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean
import kotlinx.coroutines.launch

class VoiceItemActionListener(
    private val bean: VoiceTransBean,
    private val voiceFragment: VoiceTranslationFragment,
    private val position: Int
) : ConfirmDialogHelper.ActionListener {
    override fun onDelete() {
        val lifecycleScope = this.voiceFragment.lifecycleScope
        lifecycleScope.launch {
            // Compared before any removal, since the playing index refers to the list as it was.
            if (
                this@VoiceItemActionListener.position ==
                this@VoiceItemActionListener.voiceFragment.currentPlay.pos
            ) {
                this@VoiceItemActionListener.voiceFragment.stopPlay()
            }

            val context = AppContextHolder.context
            val database = AppDatabase.getDatabase(context)
            val voiceTransDao = database.voiceTransDao()
            val idToDelete = this@VoiceItemActionListener.bean.id
            voiceTransDao.deleteId(idToDelete)

            val adapter = this@VoiceItemActionListener.voiceFragment.voiceAdapter
            if (adapter != null) {
                val adapterItems = adapter.items
                val deletePos = this@VoiceItemActionListener.position
                // position is the index captured when the popup opened. The list must not have
                // shifted since then, or another item is removed.
                adapterItems.removeAt(deletePos)
                adapter.notifyItemRemoved(deletePos)
                val afterPos = this@VoiceItemActionListener.position
                // Rebinds the rows that moved up. Deleting index 2 of 6 leaves 5 items, so 3 rows
                // are refreshed starting at index 2.
                val itemCountAfter = adapterItems.size - afterPos
                adapter.notifyItemRangeChanged(
                    afterPos,
                    itemCountAfter
                )
            }

            val newAdapterSize =
                this@VoiceItemActionListener.voiceFragment.voiceAdapter?.items?.size ?: 0
            // A null adapter also counts as empty here, so the empty view is shown.
            if (newAdapterSize == 0) {
                this@VoiceItemActionListener.voiceFragment.binding?.emptyView?.visibility =
                    View.VISIBLE
            }
        }
    }

    override fun onCopy() {
        val context = AppContextHolder.context
        ClipboardHelper.copy(context, this.bean.dstContent)
        ToastUtils2.show(R.string.copy_success)
    }
}
