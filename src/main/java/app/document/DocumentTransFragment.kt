/*
 * Hosts the document translation screen. It restores the saved source and target languages into
 * the ViewModel, lets the user pick a PDF or Word file, and polls the server for the translated
 * file. It also drives a loading animation and switches the header between three UI states. The
 * ViewModel's LiveData feeds the record list and the file-info dialog, and EventBus messages
 * remove records or reset the screen. initViews registers with EventBus and onDestroyView
 * unregisters, so the subscription lasts only while the view exists.
 */
package app.document

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.interop.OO0_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingFragment
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.databinding.FhfdfBinding
import com.galderio.translator.entity.DocTransQueryBean
import com.galderio.translator.entity.DocUploadFileInfo
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.event.MsgAnyEvent
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import com.galderio.translator.presentation.ui.translation.document.adapter.DocTransRecordAdapter
import app.ad.AdHelper
import app.analytics.AnalyticsTracker2
import app.language.AliPayClickRouter
import app.click.AnimationUpdateListener
import app.language.SwitchClickListener
import app.concurrent.LocaleUtils
import app.concurrent.StringResourceProvider
import app.concurrent.ToastUtils2
import app.concurrent.ViewUtils
import app.dialog.LoadingDialog3
import app.prefs.DocTransLangPrefs
import app.language.LanguageRegistry
import app.popup.RalroVioPopupWindow
import app.ralrovio.ui.DateClickListener
import app.ralrovio.ui.DetailClickListener
import app.ralrovio.ui.DocDialogShowAction
import app.ralrovio.ui.RalroVioListObserver
import app.ralrovio.ui.RalroVioPopupShower
import app.ralrovio.ui.DocTransAnimatorListener
import app.ralrovio.ui.FetchTranslatorVipCall
import app.ralrovio.ui.LanguageChoiceListener
import app.ralrovio.ui.LeftIconClickListener
import app.ralrovio.ui.NameClickListener
import app.ralrovio.ui.ShareClickListener
import app.ralrovio.ui.SourceLanguageObserver
import app.ralrovio.ui.SubtitleClickListener
import app.ralrovio.ui.TargetLanguageObserver
import app.ralrovio.ui.TitleClickListener
import app.ralrovio.ui.WindowInsetsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DocumentTransFragment : BaseBindingFragment<FhfdfBinding>() {

    override fun initViews(view: View) {
        // EventBus rejects registering the same subscriber twice, so the isRegistered check keeps
        // a recreated view from registering this fragment again.
        val eventBu = EventBus.getDefault()
        if (!eventBu.isRegistered(this)) {
            eventBu.register(this)
        }
        // === 订阅 ViewModel ===
        viewModel.sourceLanguage.observe(viewLifecycleOwner, SourceLanguageObserver(this))
        viewModel.targetLanguage.observe(viewLifecycleOwner, TargetLanguageObserver(this))

        val du = viewModel
        val defaultSourceCode = LocaleUtils.getSystemLanguage().lowercase()
        val savedSourceJson = DocTransLangPrefs.instance.getString2("qqfyg_key_doc_source_language", "")
        // An empty saved string means no source was ever stored, so the cached "zh-CHS" entry with
        // its localized name is used; otherwise the stored JSON is turned back into a Language.
        val source = if (savedSourceJson.isEmpty()) LanguageRegistry.findCachedLanguage("zh-CHS", StringResourceProvider.getString(R.string.obdmy)) else (AdHelper.fromJson(Language::class.java, savedSourceJson) as Language)
        du.sourceLanguage.value = source
        val defaultTarget = LanguageRegistry.findCachedLanguage("en", StringResourceProvider.getString(R.string.auprl))
        // The default here is the English language as JSON, so the fromJson call below always gets
        // JSON, even on first launch.
        val savedTargetJson = DocTransLangPrefs.instance.getString2("qqfyg_key_doc_target_language", AdHelper.toJson(defaultTarget))
        val target = (AdHelper.fromJson(Language::class.java, savedTargetJson) as Language)
        du.targetLanguage.value = target
        val languageOptions = LanguageRegistry.fallbackLanguages
        var currentSource = du.sourceLanguage.value
        var currentTarget = du.targetLanguage.value
        // This is the index of the English entry in fallbackLanguages, used below when a restored
        // language is not found in that list.
        val defaultIndex = languageOptions.indexOf(Language("en", ""))
        val sourceIndex = languageOptions.indexOf(currentSource)
        // Three cases are possible: if the restored source is in fallbackLanguages, the list's own
        // instance is used; if not, the English entry is used; if neither is found, the restored
        // value is kept. The result is then saved as the source (true).
        currentSource = if (sourceIndex != -1) languageOptions[sourceIndex] else if (defaultIndex != -1) languageOptions[defaultIndex] else currentSource
        du.saveLanguage(currentSource, true)
        val targetIndex = languageOptions.indexOf(currentTarget)
        // The same three-way choice is made for the target, which is then saved with false.
        currentTarget = if (targetIndex != -1) languageOptions[targetIndex] else if (defaultIndex != -1) languageOptions[defaultIndex] else currentTarget
        du.saveLanguage(currentTarget, false)
        val context = context
        if (context != null) {
            // === 初始化记录列表 ===
            recordAdapter = DocTransRecordAdapter(context)
            // A long press on a record shows the popup that RalroVioPopupShower builds for this
            // fragment.
            recordAdapter?.onItemLongClick = RalroVioPopupShower(this)

            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.adapter = recordAdapter
        }

        val historyViewModel = viewModel
        // Loading runs in viewModelScope rather than the view's scope. Its results reach the
        // screen only through the historyList observer registered below.
        historyViewModel.viewModelScope.launch {
            historyViewModel.loadDocumentState()
        }

        // === 监听文件信息 ===
        viewModel.fileInfo.observe(viewLifecycleOwner, DocDialogShowAction(this))

        // === 监听记录数据 ===
        viewModel.historyList.observe(viewLifecycleOwner, RalroVioListObserver(this))

        // === 窗口 Insets 适配 ===
        binding?.divider?.let { targetView ->
            ViewCompat.setOnApplyWindowInsetsListener(targetView, WindowInsetsListener(targetView, 0))
        }

        // === 初始化 UI 状态 ===
        updateUiState(0)

        // === 动画监听 ===
        binding?.loadingAnimation?.let { animationView ->
            animationView.addAnimatorUpdateListener(AnimationUpdateListener(this, 1))
        }

        // A second listener on the same animation handles start and end events, while the update
        // listener above follows each frame.
        binding?.loadingAnimation?.let { animationView ->
            animationView.addAnimatorListener(DocTransAnimatorListener(this))
        }

        // === 点击事件绑定 ===
        binding?.subtitleText?.let { ViewUtils.setClickListener(it, SubtitleClickListener(this)) }
        binding?.leftIcon?.let { ViewUtils.setClickListener(it, LeftIconClickListener(this)) }
        binding?.titleText?.let { ViewUtils.setClickListener(it, TitleClickListener(this)) }
        binding?.shareIcon?.let { ViewUtils.setClickListener(it, ShareClickListener(this)) }
        binding?.backButton?.setOnClickListener(AliPayClickRouter(this, 1))
        binding?.closeIcon?.setOnClickListener(SwitchClickListener(this, 1))
        binding?.dateText?.let { ViewUtils.setClickListener(it, DateClickListener(this)) }
        binding?.detailText?.let { ViewUtils.setClickListener(it, DetailClickListener(this)) }
        binding?.nameText?.let { ViewUtils.setClickListener(it, NameClickListener(this)) }
    }

    var viewBinder: Job? = null
    /**
     * Set only when polling finds both translated URLs, together with resultReady.
     */
    var queryResult: DocTransQueryBean? = null // 翻译结果

    var uploadFileInfo: DocUploadFileInfo? = null
    var recordAdapter: DocTransRecordAdapter? = null
    var popupWindow: RalroVioPopupWindow? = null
    /**
     * Becomes true just before the loading animation is played to its end after a successful poll.
     */
    var resultReady: Boolean = false     // 标识翻译结果是否就绪
    /**
     * The ViewModel is scoped to this fragment's own viewModelStore, so it is not shared with the
     * activity or sibling fragments.
     */
    val viewModelLazy: Lazy<DocumentSettingsViewModel> = createViewModelLazy(
        DocumentSettingsViewModel::class,
        { viewModelStore }
    )

    /**
     * 当前ViewModel实例
     */
    val viewModel: DocumentSettingsViewModel get() = viewModelLazy.value



    // 目标语言
    var targetLanguage = Language("en", StringResourceProvider.getString(R.string.auprl))

    // 源语言
    var sourceLanguage = Language("zh-CHS", StringResourceProvider.getString(R.string.obdmy))

    /**
     * 加载对话框，创建失败时为 null
     */
    val popupLazy = lazy {
        try {
            LoadingDialog3(requireContext(),true)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 启动系统文件选择器选择文档，支持PDF、doc、docx格式
     */
    fun launchFilePicker() {
        val result2 = AnalyticsTracker2
        result2.logEvent("document_translation_upload_click",null)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {

            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("application/pdf","application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            )
            type = "application/*"
            addCategory(Intent.CATEGORY_OPENABLE)

        }
        // The picked document comes back through the OO0_2 callback registered in
        // filePickerLauncher.
        filePickerLauncher.launch(intent)
    }

    /**
     * 文件选择结果处理器，作为类属性注册
     */
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OO0_2(this, 2)
    )

    /**
     * Bound to the main looper so hideRunnable runs on the UI thread. onDestroyView removes any
     * pending post.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val hideRunnable = androidx.core.widget.O_2(this, 1)

    /**
     * 停止正在播放的加载动画并将进度归零
     */
    fun resetProgressAnimation(){
        // With no binding this reads false, and then setting the progress is also skipped.
        val animators = binding?.loadingAnimation?.isAnimating ?: false
        if (animators) {
            binding?.loadingAnimation?.cancelAnimation()
        }
        // Progress is set to zero even when nothing was playing, so the next play starts from the
        // beginning.
        binding?.loadingAnimation?.progress = 0f
    }
    /**
     * 轮询查询翻译结果，直到结果就绪或失败
     *
     * 翻译结果轮询逻辑：
     * 1. 检查响应状态和结果有效性
     * 2. 验证翻译状态的有效性
     * 3. 保存成功的翻译结果
     * 4. 结果未就绪时延迟后继续轮询，响应为空时放弃
     *
     */
    suspend fun pollTranslateResult(translateId: String) {
        // Each new poll starts again with the shortest delay.
        retryCount = 1
        // The network call runs on the IO dispatcher, and the loop then resumes on the caller's
        // dispatcher to touch views.
        var response = withContext(Dispatchers.IO) { FetchTranslatorVipCall(this@DocumentTransFragment, translateId)() }
        while (true) {
            if (response == null) {
                showLoadFailure()
                break
            }
            if (!response.isSuccessful) {
                showLoadFailure()
                reportTranslationFailure("server-code-"+response.ret)
                break
            }
            // A successful response without a result shows the failure UI but sends no analytics
            // event.
            val data = response.result ?: run { showLoadFailure(); break }
            if (data.status < 0) {
                showLoadFailure()
                // The status is appended as it is, so a status of -3 gives "yd-code--3".
                reportTranslationFailure("yd-code-"+data.status)
                break
            }
            val url = data.translatedFile
            val url2 = data.translatedPreUrl
            // The result counts as ready only when both the downloadable file and the preview URL
            // are present. Until then the task is still pending and is asked for again.
            if (!url.isNullOrBlank() && !url2.isNullOrBlank()) {
                queryResult = data
                resultReady = true
                // Play is skipped if the animation is already running, so it is not restarted from
                // zero.
                if (binding?.loadingAnimation?.isAnimating == false) {
                    binding?.loadingAnimation?.playAnimation()
                }
                break
            } else {
                // First wait is 1500 ms × 1. After that retryCount is capped at 2, so every later
                // wait is 3000 ms. The loop ends only on success or on one of the failure
                // branches.
                delay(1500L * retryCount)
                retryCount = minOf(retryCount + 1, 2) // 延迟倍数最多为 2
                response = withContext(Dispatchers.IO) { FetchTranslatorVipCall(this@DocumentTransFragment, translateId)() }
            }
        }
    }
    var retryCount = 1

    /**
     * The order is: stop and reset the animation, switch to failure state 1, then show the toast.
     */
    fun showLoadFailure(){
        resetProgressAnimation()
        updateUiState(1)
        ToastUtils2.showToast(R.string.s_39)
    }

    /**
     * 上报文档翻译失败事件
     *
     * 分析流程：
     * 1. 获取文件类型和大小（MB，向上取整）
     * 2. 获取源语言和目标语言名称
     * 3. 将事件和属性上报
     *
     * @param errorCode 失败信息
     */
    fun reportTranslationFailure(errorCode: String,){
        // Without current file info, no failure event is logged.
        val info = viewModel.currentFileInfo() ?: return
        // This takes the text after the last dot; a name with no dot yields the whole name.
        val fileName = info.name.substringAfterLast(".")
        // size holds a byte count as text. Blank gives 0, and non-numeric text makes toLong throw
        // NumberFormatException.
        val fileSize = if (info.size.isBlank()) 0L else info.size.toLong()
        // Bytes are turned into megabytes and rounded up: 1,572,864 bytes gives 1.5, which becomes
        // 2; 0 bytes stays 0.
        val docSize = Math.ceil(fileSize/1024.0/1024).toLong()
        val fromLang = sourceLanguage.name
        val toLang = targetLanguage.name
        // 上报失败事件
        val result2 = AnalyticsTracker2
        result2.logEvent("document_translation_failure",Bundle().also {
            it.putString("source_language",fromLang) // 原语言
            it.putString("target_language",toLang)  // 目标语言
            it.putString("document_type",fileName.uppercase())  // 文件类型
            it.putString("document_size",docSize.toString())  // 文件大小
            it.putString("message",errorCode)
        })
    }

    /**
     * State 0 is the initial or reset look, 1 is after a load failure and 2 marks the subtitle as
     * selected; any other value changes nothing. Unlike 0 and 1, state 2 leaves the progress bar
     * untouched.
     */
    fun updateUiState(state: Int) {
        when (state) {
            0 -> {
                // 初始/重置状态
                binding?.progressBar?.progress = 0
                binding?.contentLayout?.visibility = View.GONE
                binding?.shareIcon?.visibility = View.VISIBLE
                binding?.subtitleText?.setText(R.string.s_634)
                binding?.subtitleText?.isSelected = false

                binding?.titleText?.visibility = View.GONE
            }

            1 -> {
                // 加载失败后的状态
                binding?.progressBar?.progress = 0
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.shareIcon?.visibility = View.GONE
                binding?.subtitleText?.setText(R.string.s_272)
                binding?.subtitleText?.isSelected = false

                binding?.titleText?.visibility = View.VISIBLE
            }
            2 ->{
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.shareIcon?.visibility = View.GONE
                binding?.subtitleText?.setText(R.string.s_839)
                binding?.subtitleText?.isSelected = true

                binding?.titleText?.visibility = View.GONE
            }
        }
    }

    /**
     * 接收 EventBus 广播
     * @param msgEvent MsgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabAndVp2(msgEvent: MsgAnyEvent) {
        when {
            msgEvent.code == 3 -> {
                if (msgEvent.any is DocumentTransHistoryBean) {
                    // The lookup relies on the bean's equals, and -1 (also used when there is no
                    // adapter) means nothing to remove.
                    val index = recordAdapter?.items?.indexOf(msgEvent.any) ?: -1
                    if (index != -1) {
                        recordAdapter?.apply {
                            items.removeAt(index)
                            notifyItemRemoved(index)
                            // Rows after the removed one are rebound so their positions stay
                            // current.
                            notifyItemRangeChanged(index, itemCount - index)
                        }
                        // The list container is hidden once the last record is gone.
                        if (recordAdapter?.itemCount == 0) {
                            binding?.listContainer?.visibility = View.GONE
                        }
                    }
                } else if (msgEvent.any is String) {
                    // Any String payload with code 3 clears every record, whatever its content.
                    recordAdapter?.apply {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    binding?.listContainer?.visibility = View.GONE
                }
            }

            msgEvent.code == 4 -> {
                // Code 4 clears the file both in the ViewModel and locally, then returns to state
                // 0 and resets the animation.
                viewModel.fileInfo.value = null
                uploadFileInfo = null
                updateUiState(0)
                resetProgressAnimation()
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed and pending hides are removed before the view goes away, so
        // neither can act on a destroyed view.
        popupWindow?.dismiss()
        mainHandler.removeCallbacks(hideRunnable)
        val eventBu = EventBus.getDefault()
        eventBu.unregister(this)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fhfdf
    }

    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Shows the language picker in a mode picked by isSource (1900 for source, 1901 for
         * target). It uses the child fragment manager, so the dialog belongs to this fragment, and
         * LanguageChoiceListener receives the choice for that side.
         */
        fun showLanguageDialog(fragment: DocumentTransFragment, isSource: Boolean, tag: String) {
            val dialog = SimLangChoiceDialog().apply {
                arguments = Bundle().apply {
                    putInt("lang_mode", if(isSource) 1900 else 1901)
                    putString("from_page", "from_page_document")
                }
                this.listener = LanguageChoiceListener(fragment, isSource)
            }
            dialog.showWithSelection((fragment.getChildFragmentManager()), tag, null)
        }
    }


}
