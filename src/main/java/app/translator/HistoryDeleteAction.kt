/*
 * Confirm-dialog callbacks for one text-translation history entry, covering copy-or-translate and
 * delete. The action holds the item's adapter position, the row view, the history bean and the
 * owning fragment.
 */
package app.translator

import android.view.View

import app.camera.SubscriptionManager
import app.camera.TransHistoryDaoHolder
import app.camera.TranslationQuotaHelper
import app.concurrent.ClipboardHelper
import app.concurrent.ToastUtils
import app.translate.TextTranslateFragment

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean

import dialog.ConfirmDialogHelper

class HistoryDeleteAction(
    private val position: Int,
    private val view: View,
    private val bean: TextTransHistoryBean,
    private val owner: TextTranslateFragment
) : ConfirmDialogHelper.Listener {
    override fun onCopyOrTranslate() {
        // VIP users get the translated text copied; other users are sent to the translate flow
        // with the source tag text_translator.
        if (SubscriptionManager.isVip()) {
            ClipboardHelper.copy(
                view.context,
                bean.dstContent
            )
            ToastUtils.show(R.string.copy_success)
        } else {
            TranslationQuotaHelper.openTranslate(view.context, "text_translator")
        }
    }

    override fun onDelete() {
        // Runs in the fragment's lifecycle scope, so the work is cancelled if the fragment's
        // lifecycle is destroyed.
        owner.lifecycleScope.launch {
            val dao = TransHistoryDaoHolder.dao()
            dao.delete(bean)
            // The item count is read before removal: if the list held exactly one item, the whole
            // history layout is hidden once that item is removed.
            val wasLast = owner.historyAdapter?.itemCount == 1
            owner.historyAdapter?.removeItem(position)
            if (wasLast) {
                owner.binding?.historyLayout?.visibility = View.GONE
            }
        }
    }
}
