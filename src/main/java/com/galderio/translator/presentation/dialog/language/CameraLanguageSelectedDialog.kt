/*
 * Shows a bottom sheet for picking camera languages in a multi-select or single-select mode, and
 * wires its views to handlers and to CameraLanguageDialogVM. A caller uses showMultiSelect or
 * showSingleSelect, which store the mode, the selected code and the chosen languages before
 * showing. onCreate gets the fragment-scoped view model, and onCreateDialog builds the layout,
 * search box, adapters and confirm button. onStart then sends the stored values to the view model
 * as an init action. Click handlers, the text watcher and the decoration listener all receive this
 * fragment and act on its public fields, while onDestroy drops the delayed search task and
 * detaches the watcher.
 */
package com.galderio.translator.presentation.dialog.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.expand.ExpandAdapter
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.databinding.UkhnkBinding
import com.galderio.translator.entity.Language
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.language2.CameraLanguageSelectFalseListener
import app.language2.ClearSearchClick
import app.language2.DismissDialogClick
import app.language2.HideSearchClick
import app.language2.LanguageItemBinder
import app.concurrent.AppContextHolder
import app.concurrent.DelayedTaskScheduler
import app.concurrent.DensityUtils
import app.concurrent.ViewUtils

/**
 * Camera Mode Language Selection Dialog
 */
class CameraLanguageSelectedDialog : BottomSheetDialogFragment() {
    
    companion object {
        const val MODE_NONE = 0
        /**
         * mode is compared against MULTI_MODE to pick the title and is passed on to the view model
         * in onStart.
         */
        const val MULTI_MODE = 1900
        const val SINGLE_MODE = 1901
        const val TAG = "CameraLanguageSelectedDialog"
    }
    
    /**
     * Null until onCreateDialog binds the inflated layout, which is why every access goes through
     * safe calls.
     */
    var binding: UkhnkBinding? = null
    var viewModel: CameraLanguageDialogVM? = null
    var mode = MULTI_MODE
    var listener: LanguageSelectedListener? = null
    var itemDecoration: com.galderio.translator.presentation.dialog.language.LanguageItemDecoration? = null
    var expandAdapter: com.galderio.translator.common.library.adapter.expand.ExpandAdapter? = null
    var headerView: View? = null
    var headerFrame: FrameLayout? = null
    var layoutManager: LinearLayoutManager? = null
    var searchWatcher: com.galderio.translator.presentation.dialog.language.CameraSearchTextWatcher? = null
    var languageAdapter: com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter<Language>? = null
    var searchAdapter: ItemAdapter<Language>? = null
    var recentAdapter: ItemAdapter<Language>? = null

    /**
     * Default before any show call; showDialog replaces it with the code it is given.
     */
    var selectedCode = "-1"
    /**
     * Filled from the caller's list in showDialog and passed to the view model each time the
     * dialog starts.
     */
    val selectedLanguages = arrayListOf<Language>()
    /**
     * showSingleSelect always forces this to false, while showMultiSelect takes it from the
     * caller.
     */
    var multiSelect = true


    fun showMultiSelect(
        manager: FragmentManager,
        selectedLanguageCode: String,
        selectedLanguages: ArrayList<Language>?,
        multiSelect: Boolean
    ) {
        this.multiSelect = multiSelect
        showDialog(manager, MULTI_MODE, selectedLanguageCode, selectedLanguages)
    }


    fun showSingleSelect(
        manager: FragmentManager,
        selectedLanguageCode: String,
        selectedLanguages: ArrayList<Language>?
    ) {
        this.multiSelect = false
        showDialog(manager, SINGLE_MODE, selectedLanguageCode, selectedLanguages)
    }


    fun showDialog(
        fragmentManager: FragmentManager,
        mode: Int,
        selectedCode: String,
        selectedLanguages: ArrayList<Language>?
    ) {
        // These fields are written before the state checks, so a call that returns early still
        // leaves the new mode and code in place for a later show.
        this.mode = mode
        this.selectedCode = selectedCode
        // Entries are appended rather than replaced. A null or empty list leaves the current
        // entries untouched.
        if (selectedLanguages != null && selectedLanguages.isNotEmpty()) {
            this.selectedLanguages.addAll(selectedLanguages)
        }

        // Prevent IllegalStateException: Can not perform this action after onSaveInstanceState
        if (fragmentManager.isStateSaved) {
            return
        }

        // Check if dialog is already showing to prevent multiple calls
        if (dialog?.isShowing == true) {
            return
        }

        // The tag is the same string as TAG.
        show(fragmentManager, "CameraLanguageSelectedDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ActiveDialogFragmentStyle)

        // Using this fragment as the owner gives one view model for the fragment's lifetime, and
        // it survives configuration changes.
        viewModel = ViewModelProvider(this)[CameraLanguageDialogVM::class.java]

        // 启动viewModel的生命周期订阅
        lifecycleScope.launch {
            com.galderio.translator.presentation.dialog.language.CameraLanguageLifecycleLauncher(this@CameraLanguageSelectedDialog).launch()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建基础dialog
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // 加载我们的自定义布局
        val contentView = LayoutInflater.from(context).inflate(R.layout.ukhnk, null)
        binding = DataBindingUtil.bind(contentView)
        dialog.setContentView(contentView)

        // 设置固定高度（屏幕高度减去40dp）
        context?.let { ctx ->
            val screenHeight = DensityUtils.screenHeight()
            // Leaves a 40 dp strip above the sheet. For example, if dpToPx(40f) returns 120, a
            // 2400 px screen gives 2400 - 120 = 2280 px.
            val dialogHeight = screenHeight - DensityUtils.dpToPx(40f)
            binding?.container?.let { container ->
                container.layoutParams?.height = dialogHeight
            }
        }

        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            val behavior = bottomSheetDialog.behavior
            
            // The peek height uses the same height as the container, and the sheet opens fully
            // expanded instead of stopping part-way. Dragging down still works.
            behavior.peekHeight = DensityUtils.screenHeight() - DensityUtils.dpToPx(40f)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }

        // 设置背景透明度
        dialog.window?.setDimAmount(0.6f)

        // 设置标题
        val titleResId = if (mode == MULTI_MODE) {
            R.string.camera_language_source
        } else {
            R.string.app_chineseSimplified
        }
        binding?.titleText?.text = AppContextHolder.getString(titleResId)

        // 设置返回按钮
        binding?.backButton?.let { backButton ->
            ViewUtils.setOnClickListener(backButton, DismissDialogClick(this))
        }

        // 设置搜索功能
        if (searchWatcher == null) {
            searchWatcher = com.galderio.translator.presentation.dialog.language.CameraSearchTextWatcher(this)
        }
        binding?.searchInput?.addTextChangedListener(searchWatcher)
        binding?.clearButton?.let { clearButton ->
            ViewUtils.setOnClickListener(clearButton, ClearSearchClick(this))
        }
        binding?.hideButton?.let { hideButton ->
            ViewUtils.setOnClickListener(hideButton, HideSearchClick(this))
        }

        // 设置RecyclerView
        binding?.recyclerView?.let { recyclerView ->
            layoutManager = LinearLayoutManager(recyclerView.context).also {
                recyclerView.layoutManager = it
            }
            // Items are Language objects drawn by LanguageItemBinder(false). Taps go to
            // CameraLanguageSelectFalseListener, which receives this fragment.
            languageAdapter = ItemAdapter<Language>().apply {
                registerBinder(
                    Language::class.java,
                    LanguageItemBinder(false)
                )
            }
            languageAdapter?.let { adapter ->
                adapter.viewHolderListener =
                    CameraLanguageSelectFalseListener(this@CameraLanguageSelectedDialog)
                // ExpandAdapter wraps the item adapter and adds the inflated header as a header
                // row. The RecyclerView is given the wrapper, not the item adapter.
                expandAdapter = ExpandAdapter(adapter).also {
                    headerView = LayoutInflater.from(recyclerView.context).inflate(
                        R.layout.dialog_language_list_item_header,
                        recyclerView,
                        false
                    )
                    headerFrame = headerView?.findViewById(R.id.view_group)
                    headerView?.let { headerView ->
                        it.addHeader(headerView)
                    }
                    // A new decoration is made for each dialog and kept in itemDecoration; its
                    // listener is a CameraIndicatorListener holding this fragment.
                    val decoration = LanguageItemDecoration(recyclerView.context)
                    recyclerView.addItemDecoration(decoration)
                    val indicatorListener = CameraIndicatorListener(this@CameraLanguageSelectedDialog)
                    // 仅在尚未设置监听时设置
                    if (decoration.listener == null) {
                        decoration.listener = indicatorListener
                    }
                    itemDecoration = decoration
                    recyclerView.adapter = it
                }
            }
        }

        // 设置确认按钮
        binding?.confirmButton?.let { confirmButton ->
            ViewUtils.setOnClickListener(
                confirmButton,
                CameraLanguageConfirmClick(this)
            )
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any task still queued under the search token, then detaches the watcher from the
        // search box.
        DelayedTaskScheduler.cancel("search_delayed_token")
        binding?.searchInput?.removeTextChangedListener(searchWatcher)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each time the dialog becomes visible the view model clears and
        // reloads the list with the current mode, code and selected languages.
        viewModel?.handleAction(
            LanguageDialogAction.InitDataAction(multiSelect, mode, selectedCode, selectedLanguages))
    }


    /**
     * Callback for a language being picked or unpicked; selected tells which of the two happened.
     */
    interface LanguageSelectedListener {
        fun onSelected(language: Language, selected: Boolean)
    }
}
