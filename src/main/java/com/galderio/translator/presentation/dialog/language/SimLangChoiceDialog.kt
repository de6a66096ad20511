/*
 * Shows a bottom-sheet dialog where the user picks a source or target language from a searchable
 * list, with a header of recent languages for voice, screen and webpage pages. Callers build it
 * through Factory.newInstance, which stores the mode and origin page in the arguments. They then
 * call showWithSelection, which records the selected code and marks the recent entries before
 * showing the dialog. onCreateDialog reads those arguments, binds the layout and hands clicks and
 * text changes to separate action classes. It then assembles the list adapters, starts three
 * observers on the lifecycle scope and asks the view model to load languages for the origin page.
 */
package com.galderio.translator.presentation.dialog.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.expand.ExpandAdapter
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.databinding.DialogSimLangChoiceBinding
import com.galderio.translator.entity.Language
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.language2.ClearSearchTextAction
import app.language2.DismissDialogAction
import app.language2.LanguageItemBinder
import app.language2.LanguageListObserver
import app.language2.SearchStateObserver
import app.language2.SearchSubmitAction
import langchoice.SearchTextWatcher
import app.language2.SearchViewCloseAction
import app.language2.observeViewModel
import app.language2.SimLangItemClickListener
import app.language2.SimLangItemSelectListener
import app.concurrent.AppContextHolder
import app.concurrent.DensityUtils
import app.concurrent.ViewUtils

/**
 * 选择语言的底部弹窗
 */
class SimLangChoiceDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog and null before that, so every access here goes through safe calls.
     */
    var binding: DialogSimLangChoiceBinding? = null
    val viewModel: SimLangChoiceVM by viewModels()

    // 语言类型：原语言，目标语言
    var langMode: Int = 1900

    // 语言选择点击事件监听器；
    var listener: LanguageSelectListener? = null

    var languageAdapter: ItemAdapter<Language>? = null
    var expandAdapter: ExpandAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var itemDecoration: LanguageItemDecoration? = null

    // 发起语言选择的页面
    var fromPage = "from_page_sim_voice"
    /**
     * Language code recorded by showWithSelection; it stays "-1" until that is called.
     */
    var selectedCode: String = "-1"

    // 最近使用的语言列表
    var recentAdapter: ItemAdapter<Language>? = null
    var recentContainer: FrameLayout? = null
    /**
     * Filled by showWithSelection before the dialog is shown, then read when the recent header is
     * built. It holds the caller's Language objects, so their selected flag is rewritten in place.
     */
    val recentList = ArrayList<Language>()

    interface LanguageSelectListener {
        fun onLanguageSelected(language: Language)
    }

    /**
     * isRecognizedSource returns false for null and for any other page, including the default
     * sim-voice page, so those pages get no recent header.
     */
    companion object {
        const val DEFAULT_MODE = 0
        const val TAG = "SimLangChoiceDialog"

        // 语音翻译、截屏翻译、网页翻译
        @JvmStatic
        fun isRecognizedSource(page: String?): Boolean =
            page == "from_page_voice" || page == "from_page_screen" || page == "from_page_webpage"
    }

    object Factory {
        fun newInstance(pageAffiliation: String, isSource: Boolean): SimLangChoiceDialog {
            val dialog = SimLangChoiceDialog()
            val args = Bundle()
            // 1900 marks the source side and 1901 the target side. onCreateDialog reads this back
            // and uses it to pick the title.
            args.putInt("lang_mode", if (isSource) 1900 else 1901)
            args.putString("from_page", pageAffiliation)
            dialog.arguments = args
            return dialog
        }
    }

    // 入参设计：1/选中的语言；2/最近使用的语言集合
    fun showWithSelection(
        manager: FragmentManager, 
        selectedLanguageCode: String,
        recentLanguages: List<Language>?
    ) {
        selectedCode = selectedLanguageCode
        recentList.clear()
        // A null or empty list leaves recentList empty, so a recognised page later gets a header
        // with no rows.
        if (!recentLanguages.isNullOrEmpty()) {
            recentList.addAll(recentLanguages)
            // Only entries whose code equals the selected code get selected = 1. For example,
            // selecting "en" with recent [en, fr] marks en 1 and fr 0.
            recentList.forEach { language ->
                if (language.language == selectedLanguageCode) {
                    language.selected = 1
                } else {
                    language.selected = 0
                }
            }
        }
        // recentList must be filled before this call, because onCreateDialog runs after show and
        // builds the header from it.
        this.show(manager, "SimLangChoiceDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before super.onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.LangChoiceDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // getInt returns 0 for a missing key, so the 1900 fallback applies only when arguments is
        // null. An instance built without Factory gets mode 0, which the title then treats as
        // target.
        langMode = arguments?.getInt("lang_mode") ?: 1900
        // A missing key and null arguments both fall back to the sim-voice page, which gets no
        // recent header.
        fromPage = arguments?.getString("from_page", "from_page_sim_voice") ?: "from_page_sim_voice"
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sim_lang_choice, null)
        binding = DataBindingUtil.bind(rootView)
        dialog.setContentView(rootView)
        if (context != null) {
            // Uses the screen height less dp2px(40f). If that returns 110 on a 2000 px screen, the
            // height is 1890 px. The sheet's peek height uses the same value.
            val peekHeight = DensityUtils.screenHeight() - DensityUtils.dp2px(40f)
            binding?.contentLayout?.layoutParams?.height = peekHeight
        }
        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                peekHeight = DensityUtils.screenHeight() - DensityUtils.dp2px(40f)
                // Opens fully expanded rather than at the peek height, and dragging stays enabled.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }

        dialog.window?.setDimAmount(0.6f)

        // Any mode other than 1900, including 0, gets the target title.
        binding?.titleText?.text = AppContextHolder.getString(if (langMode == 1900) R.string.trans_choose_language_source else R.string.trans_choose_language_target)
        binding?.closeButton?.let { ViewUtils.setClickListener(it, DismissDialogAction(this)) }

        // The watcher is kept in a field and reused if one already exists, but it is still added
        // to the newly bound search input.
        if (textWatcher == null) {
            textWatcher = SearchTextWatcher(this)
        }
        binding?.searchInput?.addTextChangedListener(textWatcher)

        binding?.clearButton?.let { ViewUtils.setClickListener(it, ClearSearchTextAction(this)) }
        binding?.searchCloseText?.let { ViewUtils.setClickListener(it, SearchViewCloseAction(this)) }
        binding?.languageRecycler?.let { rv ->
            layoutManager = LinearLayoutManager(rv.context)
            rv.layoutManager = layoutManager
            languageAdapter = ItemAdapter()
            // The main list binds with false and the recent list with true. Taps on main rows go
            // to SimLangItemClickListener, and taps on recent rows go to
            // SimLangItemSelectListener.
            languageAdapter?.registerBinder(Language::class.java, LanguageItemBinder(false))
            languageAdapter?.viewHolderListener = SimLangItemClickListener(this@SimLangChoiceDialog)
            languageAdapter?.let { itemAdapter ->
                expandAdapter = ExpandAdapter(itemAdapter)
                // Inflated for every page, but only filled and attached as a header on the
                // recognised source pages.
                recentContainer = (LayoutInflater
                    .from(rv.context)
                    .inflate(R.layout.dialog_chat_language_header, rv, false) as FrameLayout)
                // 是从语音翻译、截屏翻译、网页翻译三个场景发起语言选择；这几个场景，才需要创建最近使用
                if (isRecognizedSource(fromPage)) {
                    recentList.toString()
                    // Builds the recent list view only while the container has no child, so it is
                    // never added twice.
                    if (recentContainer!!.childCount == 0) {
                        val recentListView = LayoutInflater.from(recentContainer!!.context).inflate(
                            R.layout.layout_recent_languages,
                            recentContainer, false
                        )
                        val recentRv = recentListView.findViewById<RecyclerView>(R.id.dialog_recent_history_rv)!!
                        recentRv.layoutManager = LinearLayoutManager(recentRv.context)
                        recentAdapter = ItemAdapter()
                        recentAdapter?.registerBinder(Language::class.java, LanguageItemBinder(true))
                        recentAdapter?.viewHolderListener = SimLangItemSelectListener(this@SimLangChoiceDialog)
                        recentRv.adapter = recentAdapter
                        recentContainer!!.addView(recentListView)
                    }
                    // Rows come from recentList as prepared by showWithSelection.
                    recentAdapter?.setItems(recentList)
                    expandAdapter?.addHeader(recentContainer!!)
                }
                val decoration = LanguageItemDecoration(rv.context)
                rv.addItemDecoration(decoration)
                // The decoration gets an index listener bound to this dialog and is kept in
                // itemDecoration.
                val indexListener = SimLangIndexListener(this@SimLangChoiceDialog)
                if (decoration.listener == null) {
                    decoration.listener = indexListener
                }
                itemDecoration = decoration
                rv.adapter = expandAdapter
            }
        }

        binding?.submitText?.let { ViewUtils.setClickListener(it, SearchSubmitAction(this)) }

        // All three collectors run in the fragment's lifecycle scope and are launched before
        // loadLanguages is requested.
        lifecycleScope.launch { observeViewModel() }
        lifecycleScope.launch { LanguageListObserver(this@SimLangChoiceDialog).observe() }
        lifecycleScope.launch { SearchStateObserver(this@SimLangChoiceDialog).observe() }
        // The loaded list depends on the origin page read from the arguments above.
        viewModel.loadLanguages(fromPage)
        return dialog
    }

    // -- 搜索
    var textWatcher: SearchTextWatcher? = null
}
