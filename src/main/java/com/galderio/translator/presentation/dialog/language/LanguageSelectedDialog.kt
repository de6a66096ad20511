/*
 * Shows a near full-height bottom sheet where the user picks an input or output language.
 * showDialog stores the mode, the selected code and a starting list, then shows the fragment.
 * onCreate gets the view model and starts collecting its events, and onCreateDialog inflates the
 * layout and wires the search box, buttons, RecyclerView, header row and section decoration.
 * onStart then sends InitDataAction so the view model produces the list. List events feed both the
 * adapter and the decoration, which must hold the same rows in the same order for the section
 * headers to line up.
 */
package com.galderio.translator.presentation.dialog.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.expand.ExpandAdapter
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.databinding.UkhnkBinding
import com.galderio.translator.entity.Language
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.camera.LanguageRepository
import app.concurrent.AppContextHolder
import app.concurrent.DelayedTaskScheduler
import app.concurrent.DensityUtils
import app.concurrent.ViewUtils
import kotlinx.coroutines.launch
import app.language2.LanguageItemBinder
import app.language2.LanguageSelectedClearTextClick
import app.language2.LanguageSelectedDismissClick
import app.language2.LanguageSelectedHideSearchClick
import app.language2.LanguageSelectedItemSelectListener

class LanguageSelectedDialog : BottomSheetDialogFragment() {
    var selectListener: OnLanguageSelectedListener? = null
    var binding: UkhnkBinding? = null
    var viewModel: LanguageDialogVM? = null
    /**
     * A value of 1900 picks the input title; any other value picks the output title.
     */
    var mode = 1900
    var layoutManager: LinearLayoutManager? = null
    var expandAdapter: ExpandAdapter? = null
    var languageAdapter: ItemAdapter<Language>? = null
    var searchWatcher: SearchTextWatcher? = null
    var headerView: View? = null
    var headerContainer: FrameLayout? = null
    var itemDecoration: LanguageItemDecoration? = null
    /**
     * Code of the currently selected language, passed to the view model on each start.
     */
    var selectedCode = "-1"
    val initialList = ArrayList<Language>()
    var needCheckLanguage = true
    var adapter: ItemAdapter<Language>? = null

    /**
     * Call this before the dialog is built, because mode and selectedCode are read in
     * onCreateDialog and onStart. The list is appended to initialList, so items from an earlier
     * call stay in it.
     */
    fun showDialog(
        fm: FragmentManager,
        select: Int,
        selectedCode: String,
        language: ArrayList<Language>?,
    ) {
        mode = select
        this.selectedCode = selectedCode
        if (!language.isNullOrEmpty()) {
            initialList.addAll(language)
        }
        // Showing after the state is saved would throw, so the call is dropped; a dialog already
        // on screen is not shown again either.
        if (fm.isStateSaved) {
            return
        }
        val dialog = dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                return
            }
        }
        show(fm, "LanguageSelectedDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.LanguageSelectedDialogStyle)
        viewModel = ViewModelProvider(this).get(LanguageDialogVM::class.java)
        // The index bar, recent row, empty and net-error views follow the view model's state.
        lifecycleScope.launch { LanguageSelectedLifecycleCollector(this@LanguageSelectedDialog).collect() }
        lifecycleScope.launch {
            // Collects only while resumed. The collector is cancelled on pause and restarted on
            // resume, so no events are applied to the views while paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel?.state?.collect {
                        when (it) {
                            is LanguageEvent.UpdateHeaderViewEvent -> {
                                // Hides or shows the container inside the adapter's header row.
                                headerContainer?.visibility = if (it.isShow) View.VISIBLE else View.GONE
                            }

                            is LanguageEvent.ShowSupportListEvent -> {
                                // The decoration gets its own copy before the adapter updates. It
                                // starts with the recent-languages entry, as the header row takes
                                // position 0 of the list, so each language keeps its own letter.
                                itemDecoration?.setLanguages(ArrayList<Language>().apply {
                                    add(LanguageRepository.recentLanguage()); addAll(it.list)
                                })
                                languageAdapter?.setItems(it.list)
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet can be dismissed with back or by touching outside it.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val contentView = LayoutInflater.from(context).inflate(R.layout.ukhnk, null)
        binding = DataBindingUtil.bind(contentView)
        dialog.setContentView(contentView)
        context?.let {
            // The container height and the peek height are both the screen height less 40dp, and
            // the sheet opens expanded, so it nearly fills the screen.
            val height = DensityUtils.getScreenHeight() - DensityUtils.dp2px(40F)
            binding?.container?.layoutParams?.height = height
        }
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            behavior.peekHeight =
                DensityUtils.getScreenHeight() - DensityUtils.dp2px(40F)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable =
                true
        }
        dialog.window?.setDimAmount(0.6F)
        binding?.titleText?.text =
            AppContextHolder.getString(if (mode == 1900) R.string.text_input else R.string.text_output)
        binding?.backButton?.let { ViewUtils.setOnClick(it, LanguageSelectedDismissClick(this)) }

        // The watcher is created once and reused; onDestroy removes it from the search box.
        if (searchWatcher == null) {
            searchWatcher = SearchTextWatcher(this)
        }
        binding?.searchInput?.addTextChangedListener(searchWatcher)
        binding?.clearButton?.let { ViewUtils.setOnClick(it, LanguageSelectedClearTextClick(this)) }
        binding?.hideButton?.let { ViewUtils.setOnClick(it, LanguageSelectedHideSearchClick(this)) }

        binding?.recyclerView?.let { recycler ->
            layoutManager = LinearLayoutManager(recycler.context)
            recycler.layoutManager = layoutManager
            // LanguageItemBinder binds the rows. ExpandAdapter wraps this adapter and adds
            // headerView as an extra row.
            languageAdapter = ItemAdapter<Language>().apply {
                registerBinder(Language::class.java, LanguageItemBinder(false))
            }
            languageAdapter?.viewHolderListener = LanguageSelectedItemSelectListener(this@LanguageSelectedDialog)
            languageAdapter?.let {
                expandAdapter = ExpandAdapter(it)
                headerView = LayoutInflater.from(recycler.context)
                    .inflate(R.layout.language_recent_head, recycler, false)
                headerContainer = headerView?.findViewById(R.id.container)
                headerView?.let { v -> expandAdapter?.addHeader(v) }
                itemDecoration = LanguageItemDecoration(recycler.context)
                recycler.addItemDecoration(itemDecoration!!)
                val listener = LanguageSelectedIndexListener(this@LanguageSelectedDialog)
                // Sets the index listener only if none is attached yet.
                if (itemDecoration?.listener == null) {
                    itemDecoration?.listener = listener
                }
                recycler.adapter = expandAdapter
            }
        }
        binding?.confirmButton?.let { ViewUtils.setOnClick(it, LanguageSelectedConfirmClick(this)) }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending delayed search by its token so it cannot run after the fragment is
        // gone.
        DelayedTaskScheduler.cancel("search_delayed_token")
        binding?.searchInput?.removeTextChangedListener(searchWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and sends the current flag, mode, code and list. The list is passed
        // by reference, not copied.
        viewModel?.handleAction(
            LanguageDialogAction.InitDataAction(needCheckLanguage, mode, selectedCode, initialList)
        )
    }

    companion object {
        const val TAG = "LanguageSelectedDialog"
    }

    fun interface OnLanguageSelectedListener {
        fun onLanguageSelected(selectedLanguage: Language, history: Boolean)
    }
}
