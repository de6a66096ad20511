/*
 * Shows the saved document translation history as a list that loads more pages as the user
 * scrolls. initViews wires the title-bar insets, the back and clear buttons, a refresh layout with
 * pull-to-refresh off, and a RecyclerView whose ItemAdapter binds DocumentTransHistoryBean rows.
 * It then starts the history observer on the activity's lifecycle and loads the first page through
 * the view model. showEmptyView and clearHistory act on the same binding and list once the history
 * is empty or cleared.
 */
package app.document

import android.view.View

import androidx.activity.viewModels
import androidx.camera.camera2.internal.compat.workaround.O_2
import androidx.camera.lifecycle.OO_2
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.databinding.QvaxgBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.concurrent.AppContextHolder

import app.divider.DividerBuilder

import app.language.ActionClickListener
import app.language.ConfirmClickListener

import app.ralrovio.ui.ClearHistoryAction
import app.ralrovio.ui.RalroVioViewBinder
import app.ralrovio.ui.HistoryObserver
import app.ralrovio.ui.LoadFirstPage

class DocumentHistoryActivity : BaseBindingActivity<QvaxgBinding>(R.layout.qvaxg) {
    val viewModel: DocumentViewModel by viewModels()
    var historyAdapter: ItemAdapter<DocumentTransHistoryBean>? = null
    /**
     * Lazy, so the database and DAO are opened only on first access, using the context held by
     * AppContextHolder rather than this activity.
     */
    val historyDao by lazy {
        AppDatabase.getDatabase(AppContextHolder.context).documentTransHistoryDao()
    }
    val itemBinder by lazy { RalroVioViewBinder() }
    val logTag = "CL"

    /**
     * With no rows there is nothing to clear, so the clear button is hidden while the empty
     * placeholder is shown.
     */
    fun showEmptyView() {
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.clearButton?.visibility = View.GONE
    }

    /** Clears the whole document history: the stored rows first, then the list. */
    suspend fun clearHistory() = ClearHistoryAction(this).perform()

    override fun initViews() {
        binding?.titleBar?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, O_2(view, 3))
        }

        binding?.backButton?.setOnClickListener(ConfirmClickListener(this, 1))

        binding?.clearButton?.apply {
            setOnClickListener(ActionClickListener(this@DocumentHistoryActivity, 1))
        }

        // Only load-more is active here; pulling down does nothing because refresh is disabled.
        binding?.refreshLayout?.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener(OO_2(this@DocumentHistoryActivity))
        }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // Dividers of size 14 go before the first item, after the last and on both sides, so
            // each history card is spaced on every edge.
            val spacingItem = DividerBuilder(context)
            spacingItem.showFirstDivider = true
            spacingItem.size(14)
            spacingItem.showLastDivider = true
            spacingItem.showSideDividers = true
            spacingItem.build().addTo(this)

            historyAdapter = ItemAdapter<DocumentTransHistoryBean>().apply {
                registerBinder(DocumentTransHistoryBean::class.java, itemBinder)
                viewHolderListener = HistoryItemBinder(this@DocumentHistoryActivity)
            }
            adapter = historyAdapter
        }

        // Tied to lifecycleScope, so observation stops when the activity is destroyed.
        lifecycleScope.launch { HistoryObserver(this@DocumentHistoryActivity).observe() }

        // The refresh layout is read on the main thread before launching, so the IO coroutine is
        // handed a ready value instead of reading binding itself.
        val refreshLayout = binding?.refreshLayout
        // Runs on the view model's scope with Dispatchers.IO, keeping the first-page query off the
        // main thread and tied to the view model's lifetime rather than the activity's.
        viewModel.viewModelScope.launch(Dispatchers.IO) { LoadFirstPage(viewModel, refreshLayout).load() }
    }
}
