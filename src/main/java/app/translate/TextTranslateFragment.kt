/*
 * Runs the text-translation screen. initViews attaches a handler object to each clickable view,
 * registers the input watcher and focus listener, and builds the history list. It then starts a
 * TranslationStateCollector on the view lifecycle and sends Init to TranslateViewModel. Text
 * edits, back presses and pause/resume are passed to the view model as TranslateEvents. The public
 * set/update/show methods only change visibility, text and animation on the binding. Every binding
 * access is null-safe, so these methods do nothing once the view is gone. The companion exposes
 * static ad and label helpers that take the fragment as an argument.
 */
package app.translate

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.O0OO0O_2
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.AdHelper
import app.ad.logDebug
import app.ad.reward.BackHomeAdState
import app.ad.reward.BestAdHelper
import app.ad.type.AdType
import app.analytics.Analytics
import app.analytics.AnalyticsTracker2
import app.camera.SubscriptionManager
import app.camera.TranslationQuotaHelper
import app.click.ScrollLayoutManager
import app.concurrent.AppContextHolder
import app.concurrent.DelayedTaskScheduler
import app.concurrent.ViewUtils
import dialog.ConfirmDialogHelper
import app.dialog.LoadingDialog2
import app.divider.DividerConfig
import app.drawable.FixedDrawableProvider
import app.history.ui.HistoryItemBinder
import speech.PlaybackManagerHolder
import speech.SpeechHelper
import app.translator.ActivityStartLambda
import app.translator.BackHomeAdListener
import app.translator.ClearTextClick
import app.translator.CopyTextClick
import app.translator.DocumentTabClickLambda
import app.translator.EditFocusListener
import app.translator.HistoryItemListener
import app.translator.HomeBannerClick
import app.translator.HomeCrownClickLambda
import app.translator.HomeCrownRefreshLambda
import app.translator.HtmlTranslatorClickLambda
import app.translator.InvokeAction
import app.translator.NetChangeListener
import app.translator.OpenScreenClickLambda
import app.translator.OpenScreenClickLambdaTwo
import app.translator.OpenWebTranslate
import app.translator.ScreenEntryLambda
import app.translator.ScreenTranslationEntryLambda
import app.translator.SelectHtmlTab
import app.translator.SelectTextTab
import app.translator.SendTextClick
import app.translator.SimultaneousTabClickLambda
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingFragment
import com.galderio.translator.common.library.adapter.itembinder2.ItemAdapter
import com.galderio.translator.common.utils.NetChangeObserver
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean
import com.galderio.translator.databinding.FragmentTextTranslateBinding
import com.galderio.translator.presentation.dialog.LoadingDialog
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class TextTranslateFragment : BaseBindingFragment<FragmentTextTranslateBinding>() {
    companion object {
        const val ZERO_CODE = 0x0

        @JvmStatic
        fun showTextTranslateAd(entry: TextTranslateFragment, onDismiss: () -> Unit) {
            val screen = entry.requireActivity()
            BestAdHelper.showBestAd(
                screen,
                "position_text_translate",
                InvokeAction(onDismiss),
                SelectTextTab(entry)
            )
        }

        @JvmStatic
        fun setLabels(
            entry: TextTranslateFragment,
            source: String,
            translated: String
        ) {
            // sourceLabel and targetLabel also have click handlers (history and back), so this
            // changes the text of those clickable views. If the binding is null, both writes are
            // skipped.
            entry.binding?.sourceLabel?.text = source
            entry.binding?.targetLabel?.text = translated
        }

        @JvmStatic
        fun showWebTranslateAd(entry: TextTranslateFragment, url: String) {
            val screen = entry.requireActivity()
            BestAdHelper.showBestAd(
                screen, "position_web_translate",
                OpenWebTranslate(
                    entry,
                    url
                ),
                SelectHtmlTab(entry)
            )
        }
    }

    @JvmField
    var sessionStartTime = 0L

    // ==========================================
    // 成员变量
    // ==========================================
    @JvmField
    var historyAdapter: ItemAdapter<TextTransHistoryBean>? = null
    @JvmField
    var viewModel: TranslateViewModel? = null
    @JvmField
    var loadingDialogRef: WeakReference<LoadingDialog>? = null
    @JvmField
    var dialog: LoadingDialog2? = null

    @JvmField
    var pendingCallback: ConfirmDialogHelper? = null

    // 监听用户输入行为
    @JvmField
    var inputEdited = false

    /**
     * Kept as one instance so that onDestroy removes the same watcher object that initViews added.
     */
    @JvmField
    var pendingText: String = ""

    @JvmField
    val inputWatcher = InputTextWatcher(this)
    @JvmField
    val focusChangeListener = EditFocusListener(this)

    /**
     * Logs the input event only if the user edited the field since the last call and the field is
     * not empty. The flag is cleared in both cases, so repeated calls without new edits log
     * nothing.
     */
    fun recordInputMetrics() {
        val editText = binding?.inputEdit
        val content = editText?.text
        if (this.inputEdited && !TextUtils.isEmpty(content.toString())) {
            AnalyticsTracker2.track(
                "text_translation_content_input",
                null
            )
        }

        // Reset after every check, so the next event needs a fresh edit through
        // InputTextWatcher.afterTextChanged.
        this.inputEdited = false
    }

    /**
     * An empty string clears the existing Editable. Any other text replaces the content and puts
     * the cursor at its end; for example, "hello" leaves the selection at 5. Either path fires
     * inputWatcher, which sets inputEdited and sends InputChanged.
     */
    fun setInputText(text: String) {
        if (TextUtils.isEmpty(text)) {
            binding?.inputEdit?.text?.clear()
        } else {
            binding?.inputEdit?.setText(text)
            binding?.inputEdit?.setSelection(text.length)
        }
    }

    fun showToast(content: String) {
        // Does nothing when the fragment is detached and context is null. Otherwise the content
        // goes to TranslationQuotaHelper.openTranslate.
        context?.let {
            TranslationQuotaHelper.openTranslate(it, content)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_translate
    }

    override val simpleClassName: String
        get() = throw NullPointerException()

    override fun initViews(view: View) {
        // Scoped to this fragment, so the same view model instance survives view recreation while
        // the fragment lives.
        viewModel = ViewModelProvider(this).get(
            TranslateViewModel::class.java
        )

        // 初始化 Insets
        ViewCompat.setOnApplyWindowInsetsListener(
            this.view as View,
            androidx.activity.result.O_2(this, 3)
        )

        // 绑定点击事件

        binding?.screenEntryImage?.let {
            ViewUtils.setClick(
                it,
                ScreenEntryLambda(this)
            )
        }
        // The watcher and focus listener are the fields created at construction, and each holds a
        // reference to this fragment.
        binding?.inputEdit?.addTextChangedListener(inputWatcher)
        binding?.inputEdit?.setOnFocusChangeListener(focusChangeListener)

        binding?.translateAllButton?.let {
            ViewUtils.setClick(
                it,
                SendTextClick(this)
            )
        }
        binding?.translateButton?.let {
            ViewUtils.setClick(
                it,
                OnTranslateClick(this)
            )
        }
        binding?.sendButton?.let {
            ViewUtils.setClick(
                it,
                SendClickListener(this)
            )
        }
        // 语言选择
        binding?.languageButton?.let {
            ViewUtils.setClick(
                it,
                LanguageUiState(this)
            )
        }

        // 发音 (播放/停止)
        binding?.playButton?.let {
            ViewUtils.setClick(
                it,
                OnPlayClick(this)
            )
        }
        // 复制
        binding?.copyButton?.let {
            ViewUtils.setClick(
                it,
                CopyTextClick(this)
            )
        }
        // 语言交换
        binding?.swapButton?.let {
            ViewUtils.setClick(
                it,
                OnSwapClick(this)
            )
        }
        // 返回
        binding?.targetLabel?.let {
            ViewUtils.setClick(
                it,
                OnBackClick(this)
            )
        }

        // 历史记录
        binding?.sourceLabel?.let {
            ViewUtils.setClick(
                it,
                OnHistoryClick(this)
            )
        }

        // 清空
        binding?.clearCard?.let {
            ViewUtils.setClick(
                it,
                ClearTextClick(this)
            )
        }

        binding?.bannerLayout?.let {
            ViewUtils.setClick(
                it,
                HomeBannerClick(this)
            )
        } // 点击 Banner
        binding?.crownImage?.let {
            ViewUtils.setClick(
                it,
                HomeCrownClickLambda(this)
            )
        }
        binding?.resultTranslationText?.let {
            ViewUtils.setClick(
                it,
                OnCloseClick(this)
            )
        }
        // 网页翻译
        binding?.webTranslateText?.let {
            ViewUtils.setClick(
                it,
                HtmlTranslatorClickLambda(this)
            )
        }

        // 屏幕翻译入口
        binding?.screenTranslateLayout?.let {
            ViewUtils.setClick(
                it,
                OpenScreenClickLambda
            )
        }
        binding?.screenTranslateView?.let {
            ViewUtils.setClick(
                it,
                OpenScreenClickLambdaTwo
            )
        }
        binding?.screenTranslateEntry?.let {
            ViewUtils.setClick(
                it,
                ScreenTranslationEntryLambda
            )
        }
        binding?.simultaneousTab?.let {
            ViewUtils.setClick(
                it,
                SimultaneousTabClickLambda(this)
            )
        }

        // 文档翻译入口
        binding?.documentTab?.let {
            ViewUtils.setClick(
                it,
                DocumentTabClickLambda(this)
            )
        }
        binding?.openActivityText?.let {
            ViewUtils.setClick(
                it,
                ActivityStartLambda
            )
        }

        binding?.placeholderImage?.let {
            ViewUtils.setClick(
                it,
                HomeCrownRefreshLambda(this)
            )
        }

        // 初始化历史记录列表
        val ctx = context
        // The whole history list setup is skipped when there is no context. historyAdapter then
        // stays null and updateHistory only toggles the layout.
        if (ctx != null) {
            historyAdapter = ItemAdapter()
            val layoutManager = ScrollLayoutManager(ctx)
            // Scrolling is turned off in the list's own layout manager.
            layoutManager.scrollEnabled = false
            binding?.historyRecycler?.setLayoutManager(layoutManager)
            historyAdapter?.registerBinder(
                TextTransHistoryBean::class.java,
                HistoryItemBinder()
            )
            binding?.historyRecycler?.setAdapter(historyAdapter)
            historyAdapter?.viewHolderListener = HistoryItemListener(this)
            // 添加分割线
            val targetRecyclerView = binding?.historyRecycler
            if (targetRecyclerView != null) {
                val dividerParam =
                    DividerConfig(ctx)
                // The divider is 1 unit thick and uses a fixed color drawable from color_BBC0CC.
                dividerParam.setSize(1)
                val colorInt =
                    ctx.getColor(R.color.color_BBC0CC)
                val dividerDrawable = ColorDrawable(colorInt)
                dividerParam.drawableProvider = FixedDrawableProvider(dividerDrawable) // 应用绘制
                val decoration: BaseDividerItemDecoration = dividerParam.build()
                decoration.addTo(targetRecyclerView) // 应用到RecyclerView
            }
        }

        /**
         * 收集ViewModel的状态
         */
        viewLifecycleOwner.lifecycleScope.launch { TranslationStateCollector(this@TextTranslateFragment).collect() }

        // 触发 ViewModel 初始化
        viewModel?.handleViewAction(TranslateEvents.Init)

        DelayedTaskScheduler.post(
            androidx.core.app.O_2(this, 3))

        // The second delayed task is queued only for users who are not VIP.
        if (!SubscriptionManager.isVip()) {
            DelayedTaskScheduler.post(
                androidx.constraintlayout.helper.widget.O_2(this, 5))
        }

        // 拦截返回按钮
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no view model, the press is consumed and nothing happens.
                    val vm = this@TextTranslateFragment.viewModel ?: return

                    // Despite its name, this value holds whether resultLayout is visible.
                    val keyboardVisible = binding?.resultLayout?.isVisible == true

                    // 获取输入框内容
                    val inputText = binding?.inputEdit?.text?.toString() ?: ""

                    // 封装信息发给 ViewModel
                    vm.handleViewAction(
                        TranslateEvents.BackPressed(
                            keyboardVisible = keyboardVisible,
                            inputText = inputText
                        )
                    )
                }
            })

        // The network observer and its listener start one second after initViews.
        DelayedTaskScheduler.postDelayed(
            1000L, O0OO0O_2(
                NetChangeObserver(this),
                NetChangeListener(this),
                1
            )
        )

    }

    /**
     * true requests focus on the input field; false clears focus from it.
     */
    fun setInputFocus(requestFocus: Boolean) {
        if (requestFocus) {
            binding?.inputEdit?.requestFocus()
        } else {
            // 退出输入状态
            binding?.inputEdit?.clearFocus()
        }
    }

    // ==========================================
    // 公共 UI 复位与资源暂停方法
    // ==========================================
    fun clearState() {
        // Stops speech and the shared playback manager, then hides both entry animations. Called
        // from onPause and at the start of showErrorState.
        SpeechHelper.stop()
        PlaybackManagerHolder.instance.playbackManager.stop()
        // 隐藏所有动画
        setCameraEntryAnimation(false)
        setVoiceEntryAnimation(false)
    }

    /**
     * translateAllButton is shown only when canSpeak and isSpeaking are both true. The isSelected
     * and isClickable writes inside that branch therefore always set true. Example: (true, true,
     * false) shows the button labelled home_translate_all and hides webTranslateText. (true, true,
     * true) shows both views, and the button reads stop_translate.
     */
    fun updateActionState(canSpeak: Boolean, isSpeaking: Boolean, isWebTranslating: Boolean) {
        val showSend = canSpeak && isSpeaking
        binding?.translateAllButton?.visibility = if (showSend) View.VISIBLE else View.GONE

        if (showSend) {
            binding?.translateAllButton?.isSelected = isSpeaking
            binding?.translateAllButton?.isClickable = isSpeaking
        }

        // The label is set even when the button is hidden.
        val textResId = if (isWebTranslating) R.string.stop_translate else R.string.home_translate_all
        binding?.translateAllButton?.text = getString(textResId)

        binding?.webTranslateText?.visibility = if (showSend && isWebTranslating) View.VISIBLE else View.GONE
    }

    /**
     * History appears only if the caller asks for it and resultLayout is GONE. The adapter
     * receives items only in that case, so a hidden list keeps its old items.
     */
    fun updateHistory(list: List<TextTransHistoryBean>, isVisible: Boolean) {
        // 结果区域显示时不显示历史
        val displayHistory = isVisible && binding?.resultLayout?.visibility == View.GONE
        binding?.historyLayout?.visibility = if (displayHistory) View.VISIBLE else View.GONE
        if (displayHistory) historyAdapter?.setItems(list)
    }

    fun setClearButtonVisible(visible: Boolean) {
        binding?.screenEntryImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSpinnerVisible(visible: Boolean) {
        // Like history, the spinner is suppressed while resultLayout is showing.
        binding?.spinnerView?.visibility = if (visible && binding?.resultLayout?.visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Switches between the input and result layouts. When showing results, it also hides history
     * by passing an empty list with false. When hiding results, it leaves the result texts as they
     * were.
     */
    fun setResultTexts(showResultLayout: Boolean, source: String, translation: String, srcLang: String, targetLang: String) {
        if (showResultLayout) {
            binding?.inputLayout?.visibility = View.GONE
            binding?.resultLayout?.visibility = View.VISIBLE
            binding?.resultSourceText?.text = source
            binding?.resultTranslationText?.text = translation
            binding?.resultSourceLangText?.text = srcLang
            binding?.resultTargetLangText?.text = targetLang
            // Must run after resultLayout becomes VISIBLE. updateHistory hides history whenever
            // isVisible is false, regardless of layout state.
            updateHistory(ArrayList(), false)
        } else {
            binding?.inputLayout?.visibility = View.VISIBLE
            binding?.resultLayout?.visibility = View.GONE
        }
    }

    fun setPlaceholderVisible(visible: Boolean) {
        binding?.placeholderImage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Always stops audio and animations first. Empty input hides the translate and send buttons
     * and shows the message. Otherwise the error text is hidden, and isEffectiveInput alone
     * decides whether the translate and send buttons are shown.
     */
    fun showErrorState(message: String, isEmptyInput: Boolean, isEffectiveInput: Boolean) {
        clearState()
        if (isEmptyInput) {
            // INVISIBLE keeps the translate button's space in the layout, unlike the GONE used for
            // the send button.
            binding?.translateButton?.visibility = View.INVISIBLE
            binding?.sendButton?.visibility = View.GONE
            binding?.errorText?.visibility = View.VISIBLE
            binding?.errorText?.text = message
            binding?.statusView?.visibility = View.GONE
            binding?.cameraAnimation?.visibility = View.GONE
        } else {
            binding?.errorText?.visibility = View.GONE
            binding?.statusView?.visibility = View.GONE
            binding?.cameraAnimation?.visibility = View.GONE
            if (isEffectiveInput) {
                binding?.translateButton?.visibility = View.VISIBLE
                binding?.sendButton?.visibility = View.VISIBLE
            } else {
                binding?.translateButton?.visibility = View.GONE
                binding?.sendButton?.visibility = View.GONE
            }
        }
    }

    /**
     * Starting rewinds the animation to progress 0 and makes it opaque. Stopping pauses, cancels
     * and sets alpha to 0, so the view stays in the layout but cannot be seen.
     */
    fun setCameraEntryAnimation(isPlaying: Boolean) {
        val animView = binding?.cameraAnimation
        if (animView != null) {
            if (isPlaying) {
                animView.setProgress(0f)
                animView.setAlpha(1f)
                animView.playAnimation()
            } else {
                animView.pauseAnimation()
                animView.cancelAnimation()
                animView.setAlpha(0f)
            }
        }
    }

    /**
     * Same start and stop steps as setCameraEntryAnimation, applied to voiceAnimation.
     */
    fun setVoiceEntryAnimation(isPlaying: Boolean) {
        val entry = binding?.voiceAnimation
        if (entry != null) {
            if (isPlaying) {
                entry.setProgress(0f)
                entry.setAlpha(1f)
                entry.playAnimation()
            } else {
                entry.pauseAnimation()
                entry.cancelAnimation()
                entry.setAlpha(0f)
            }
        }
    }

    /**
     * The view model is told about the pause before speech, playback and animations are stopped.
     */
    override fun onPause() {
        super.onPause()
        // 通知 ViewModel
        viewModel?.handleViewAction(TranslateEvents.Pause)
        // 清理 UI
        clearState()
    }

    override fun onResume() {
        logDebug("onResume")
        super.onResume()
        viewModel?.handleViewAction(TranslateEvents.Resume)

        // 检查返回首页标记并显示广告
        if (BackHomeAdState.isload) {
            logDebug("showAd() when back to home")
            val bundle = Bundle()
            bundle.putString("position", "position_back_home")
            Analytics.logEvent(AppContextHolder.context, "best_ad_trigger", bundle)
            val activity = requireActivity()
            AdHelper.showAd(activity, AdType.BEST_AD, BackHomeAdListener(), false)
            BackHomeAdState.isload = false
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy. The input watcher is removed after it,
        // and only if the binding is still present at that point.
        dialog?.dismiss()
        super.onDestroy()
        SpeechHelper.stop()
        binding?.inputEdit?.removeTextChangedListener(inputWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 内部类：监听输入框变化
     */
    class InputTextWatcher(private val fragment: TextTranslateFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val input = s?.toString()?.trim()
            // Measures the trimmed text. Once it reaches 0x7d1 (2001) characters, the field is
            // reset to the first 2000 characters of the untrimmed text, and the cursor moves to
            // the end. That setText fires this method again, but the new trimmed length is at most
            // 2000, so the cut does not repeat.
            if ((input?.length ?: ZERO_CODE) >= 0x7d1) {
                try {
                    fragment.binding?.inputEdit?.setText(s.toString().substring(0x0, 2000))
                    fragment.binding?.inputEdit?.setSelection(2000)
                } catch (_: Exception) {
                    // If resetting the text or placing the cursor throws, the cursor is moved to
                    // the start instead. The limit event below is sent in either case.
                    fragment.binding?.inputEdit?.setSelection(ZERO_CODE)
                }
                fragment.viewModel?.handleViewAction(TranslateEvents.InputLimitReached)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // Marks the input as edited for recordInputMetrics. This happens on every change,
            // including programmatic ones from setInputText and from the 2000-character cut.
            fragment.inputEdited = true
            // hasText is false for a null or empty Editable. The string passed alongside it comes
            // from s.toString().
            val hasText = s != null && !TextUtils.isEmpty(s.toString())
            // 回调交给 ViewModel
            fragment.viewModel?.handleViewAction(TranslateEvents.InputChanged(hasText, s.toString()))
        }
    }
}
