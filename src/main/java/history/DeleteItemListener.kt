package history

import app.concurrent.AppContextHolder
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils2
import app.history.ui.RetryClickListener
import dialog.ConfirmDialogHelper
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.presentation.dialog.ConfirmDialog

class DeleteItemListener(
    val position: Int,
    val owner: HistoryActivity,
    val bean: TextTransHistoryBean
) : ConfirmDialogHelper.Listener {

    /**
     * Deletion waits for confirmation. The removal itself runs from the confirm listener.
     */
    override fun onDelete() {
        ConfirmDialog().apply {
            setTitle(owner.getString(R.string.confirm_delete_history))
            confirmClickListener = RetryClickListener(position, owner, bean)
        }.showIn(owner)
    }

    override fun onCopyOrTranslate() {
        ClipboardHelper.copy(AppContextHolder.context, bean.dstContent)
        ToastUtils2.show(R.string.toast_copy_success)
    }

    companion object {
        /** Stops playback of the removed row, deletes it and shows the empty state when nothing is left. */
        @JvmStatic
        suspend fun deleteItemCoroutine(
            position: Int,
            owner: HistoryActivity,
            bean: TextTransHistoryBean
        ) {
            // If the deleted row is the one playing, playback stops first. That way
            // currentPlay.pos never points at a removed or shifted row.
            if (position == owner.currentPlay.pos) {
                owner.stopPlayback()
            } else if (position < owner.currentPlay.pos) {
                owner.currentPlay.pos -= 1
            }
            owner.historyDao.delete(bean)
            owner.adapter?.removeItem(position)
            // The held pages are read again, so a later page load neither brings the row back nor skips one.
            owner.viewModel.downloadState.value = (1..owner.viewModel.status).flatMap { owner.historyDao.getHistoryByPage(it) }
            // A missing adapter counts as empty.
            if (owner.adapter?.itemCount ?: 0 == 0) {
                HistoryActivity.toggleEmptyState(owner)
            }
        }
    }
}
