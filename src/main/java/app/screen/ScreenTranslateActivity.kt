/*
 * Hosts the full-screen translation page: it restores source and target languages from preferences
 * into a LanguageViewModel observed by select handlers, wires the float-ball, swap, picker,
 * settings and back clicks, and switches the floating translation service. setLanguageAndSave
 * writes a side's label and preference, while SrcHistoryLoader and DstHistoryLoader refill the
 * recent lists that showLanguageDialog hands to the picker. Starting the service needs overlay and
 * accessibility permissions; onActivityResult, onResume and EventBus codes 9 and 10 react when the
 * user comes back from granting them, using awaitingAccessibility and accessibilityPromptShown as
 * one-shot flags.
 */
package app.screen

import android.content.Intent
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.widget.O0O0OO_2
import androidx.camera.camera2.interop.OO0_2
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.accessibility.TranslateAccessibilityService
import app.camera.LanguageRepository
import app.ad.AdHelper
import app.analytics.AnalyticsTracker2
import app.concurrent.AppContextHolder
import app.concurrent.ConfirmDialog2
import app.concurrent.DelayedTaskScheduler
import app.concurrent.LocaleUtils
import app.concurrent.ViewUtils
import app.dialog.OverlayPermissionDialog
import app.fenmetec.MemberServiceSpan
import app.floatball.DragHost
import app.language.FormClickRouter
import app.language.SecondFunctionObserver
import app.prefs.AppConfigPrefs
import app.prefs.ScreenTranslatorLanguagePrefs
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.ActivityScreenTranslateBinding
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.event.MsgAnyEvent
import com.galderio.translator.presentation.dialog.language.SimLangChoiceDialog
import translator.ui.actions.FinishClickHandler
import translator.ui.actions.FloatingBallClickHandler
import translator.ui.actions.LanguageChoiceListener
import translator.ui.actions.LanguageHistoryLoadCoroutine
import translator.ui.actions.LanguageSwapHandler
import translator.ui.actions.LiveDataObserverAdapter
import translator.ui.actions.OpenSettingsClickHandler
import translator.ui.actions.ShowPopupClickHandler
import translator.ui.actions.SourceLanguageApplyHandler
import translator.ui.actions.SourceLanguageSelectHandler
import translator.ui.actions.SourcePopupClickHandler
import translator.ui.actions.TargetLanguageApplyHandler
import translator.ui.actions.TargetLanguageSelectHandler
import translator.ui.actions.TargetPopupClickHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全屏翻译主页面
 * 负责整合整个页面的UI、状态与业务流程
 */
class ScreenTranslateActivity : BaseBindingActivity<ActivityScreenTranslateBinding>(R.layout.activity_screen_translate) {

    val tag = "CT"
    /**
     * setTranslationEnabled keeps this in step with the state text and float-ball icon.
     */
    var translating = false

    // 权限流程完成后需要启动悬浮服务
    var awaitingAccessibility = false

    // 当前选中的源语言
    var sourceLanguage: Language? = null
    /**
     * Read and cleared by the history loaders: when set, the next load writes the rebuilt recent
     * list back to preferences.
     */
    var pendingSrcSave = false
    var pendingDstSave = false

    // 当前选中的目标语言
    var targetLanguage = Language("en", AppContextHolder.getString(R.string.sfrxh))
    /**
     * Recent-language lists for the picker; the loaders clear and refill these same instances, so
     * showWithSelection always gets the live list.
     */
    val srcHistoryList = arrayListOf<Language>()
    val dstHistoryList = arrayListOf<Language>()

    val viewModel: LanguageViewModel by viewModels()

    val maxHistorySize = 5
    /**
     * Built on first access; onResume and onReceiveEvent read isShowing, which creates the dialog
     * even if it was never shown.
     */
    val floatDialog by lazy {
        OverlayPermissionDialog(this, PermissionCheckLambda(this), ServiceStartLambda(this))
    }

    var autoStartPending = false
    var accessibilityPromptShown = false
    var restartPending = false

    override fun initViews() {
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects registering the same subscriber twice, so registration is checked
            // first.
            EventBus.getDefault().register(this)
        }
        binding?.statusBar?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, OO0_2(root, 3))
        }
        // The auto-hide switch defaults to selected when nothing is stored.
        binding?.autoHideSwitch?.isSelected = AppConfigPrefs.instance.getBoolean2("qqfyg_key_is_auto_hide_float_button", true)
        // 初始化语言选择控件
        viewModel.targetLang.observe(
            this,
            SecondFunctionObserver(1, TargetLanguageSelectHandler(this) as (Any?) -> Unit)
        )
        // LiveData delivers the values assigned below to both handlers once the activity is at
        // least started.
        viewModel.sourceLang.observe(this, LiveDataObserverAdapter(SourceLanguageSelectHandler(this) as (Any?) -> Unit))

        // Used as the source fallback and passed to the language-loading coroutine.
        var systemLanguageCode = LocaleUtils.getSystemLanguage().lowercase()

        //初始化源语言
        val sourceLangJson = ScreenTranslatorLanguagePrefs.instance.getScreenSourceLanguage()
        // With no stored source, the system code becomes the source; e.g. if getSystemLanguage
        // returns "FR", the code is "fr".
        viewModel.sourceLang.value = if (sourceLangJson.isEmpty()) {
            Language(systemLanguageCode, AppContextHolder.getString(R.string.adbzw))
        } else {
            (AdHelper.fromJson(Language::class.java, sourceLangJson) as Language)
        }
        // The fallback is stored too: the drag and full-screen translations read it back.
        if (sourceLangJson.isEmpty()) ScreenTranslatorLanguagePrefs.instance.putString2("qqfyg_key_screen_source_language", AdHelper.toJson(viewModel.sourceLang.value))
        //初始化目标语言
        val targetLangJson = ScreenTranslatorLanguagePrefs.instance.getScreenTargetLanguage()
        viewModel.targetLang.value = (AdHelper.fromJson(Language::class.java, targetLangJson) as Language)
        //加载全部语言
        val languageRepository = LanguageRepository.LanguageRepositoryHolder.get()
        // If allLanguages is still empty after loadAllLanguages, loading continues in a coroutine;
        // otherwise the selection is refreshed at once from the loaded list.
        languageRepository.loadAllLanguages()
        if (languageRepository.allLanguages.isEmpty()) {
            // viewModelScope outlives activity recreation, so a configuration change does not
            // cancel the load.
            viewModel.viewModelScope.launch {
                LanguageHistoryLoadCoroutine(viewModel, systemLanguageCode).load()
            }
        } else {
            // 已有语言数据时直接更新
            viewModel.updateSelectedLanguages(languageRepository.allLanguages)
        }

        // Each handler receives the activity so it can call back into its fields and methods.
        binding?.ivFloatBall?.let { view ->
            ViewUtils.setOnClick(view, FloatingBallClickHandler(this@ScreenTranslateActivity))
        }
        binding?.ivSwap?.let { view ->
            ViewUtils.setOnClick(view, LanguageSwapHandler(this@ScreenTranslateActivity))
        }
        binding?.tvSourceLanguage?.let { view -> ViewUtils.setOnClick(view, SourceLanguageApplyHandler(this@ScreenTranslateActivity)) }
        binding?.tvTargetLanguage?.let { view -> ViewUtils.setOnClick(view, TargetLanguageApplyHandler(this@ScreenTranslateActivity)) }
        binding?.ivSettings?.let { view -> ViewUtils.setOnClick(view, OpenSettingsClickHandler(this@ScreenTranslateActivity)) }
        binding?.layoutSource?.let { view -> ViewUtils.setOnClick(view, SourcePopupClickHandler(this@ScreenTranslateActivity)) }
        binding?.layoutTarget?.let { view -> ViewUtils.setOnClick(view, TargetPopupClickHandler(this@ScreenTranslateActivity)) }
        binding?.layoutPopup?.let { view -> ViewUtils.setOnClick(view, ShowPopupClickHandler(this@ScreenTranslateActivity)) }
        binding?.ivBack?.let { view -> ViewUtils.setOnClick(view, FinishClickHandler(this@ScreenTranslateActivity)) }
        binding?.autoHideSwitch?.setOnClickListener(FormClickRouter(this, 1))

        // The button starts from MemberServiceSpan.isRunning, so reopening the page while the
        // service runs shows it enabled.
        setTranslationEnabled(MemberServiceSpan.isRunning)
    }

    /**
     * The LanguageChoiceListener is told which side was picked; the matching recent list is passed
     * by reference, not copied.
     */
    fun showLanguageDialog(isSource: Boolean, from: String) {
        val languageDialog = SimLangChoiceDialog.Factory.newInstance("from_page_screen", isSource).apply {
            listener = LanguageChoiceListener(this@ScreenTranslateActivity, isSource)
        }
        languageDialog.showWithSelection(
            supportFragmentManager,
            from,
            if (isSource) srcHistoryList else dstHistoryList
        )
    }

    /** 重新读取原文语言的最近使用列表 */
    fun getSrcHistoryLists() {
        // Launched on lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch { SrcHistoryLoader(this@ScreenTranslateActivity).load() }
    }

    /** 重新读取译文语言的最近使用列表 */
    fun getTargetHistoryLists() {
        lifecycleScope.launch { DstHistoryLoader(this@ScreenTranslateActivity).load() }
    }

    /**
     * 不在历史记录中时添加
     */
    fun addToHistory(language: Language?, list: ArrayList<Language>) {
        // Null is ignored, and duplicates are detected with Language.equals, so matching depends
        // on how Language defines equality.
        if (language == null) return
        if (!list.contains(language)) {
            list.add(language)
        }
    }


    /**
     * Only the label and the preference change here; the view model values and recent lists are
     * left untouched.
     */
    fun setLanguageAndSave(isSource: Boolean, language: Language) {
        // 更新UI显示
        if (isSource) {
            binding?.tvSourceLanguage?.text = language.name
            //持久化存储
            ScreenTranslatorLanguagePrefs.instance
                .putString2("qqfyg_key_screen_source_language", AdHelper.toJson(language))
        } else {
            binding?.tvTargetLanguage?.text = language.name
            //持久化存储
            ScreenTranslatorLanguagePrefs.instance
                .putString2("qqfyg_key_screen_target_language", AdHelper.toJson(language))
        }
    }

    /**
     * 设置翻译按钮的UI状态
     */
    fun setTranslationEnabled(enabled: Boolean) {
        // The flag, text and icon all come from one argument, so they cannot disagree after a
        // call.
        translating = enabled
        // 更新文字
        binding?.tvTranslateState?.text = if (enabled) {
            getString(R.string.tc)
        } else {
            getString(R.string.lr)
        }
        // 更新悬浮球图标
        binding?.ivFloatBall?.setImageResource(
            if (enabled) R.drawable.n54b else R.drawable.nnuk
        )
    }

    /**
     * 检查是否具备悬浮窗权限与辅助功能权限
     */
    fun hasOverlayPermission(): Boolean {
        // Requires both the overlay permission and a live TranslateAccessibilityService instance.
        return Settings.canDrawOverlays(this) &&
                TranslateAccessibilityService.instance != null
    }

    /**
     * 启动悬浮翻译服务
     */
    fun startFloatService() {
        // 权限检查未通过时不启动
        if (!ConfirmDialog2.checkPermission(this, 101)) {
            // Request code 101 is the one onActivityResult matches; if the check fails, the
            // service is not started and the button keeps its state.
            return
        }
        startService(Intent(this, DragHost::class.java))
        // The button is marked enabled right after startService, without waiting for the service.
        setTranslationEnabled(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for code 101 logs the event and schedules a follow-up after 500 ms, whatever
        // resultCode is.
        if (requestCode == 101) {
            AnalyticsTracker2.logEvent("screen_translation_floatwindow_success", null)
            DelayedTaskScheduler.runDelayed(500L, O0O0OO_2(this, 2))
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no later event reaches this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * MAIN mode delivers on the main thread, so the UI is changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(msgEvent: MsgAnyEvent) {
        // Code 9 switches the button off; code 10 acts only while the permission dialog is
        // showing.
        if (msgEvent.code == 9) {
            setTranslationEnabled(false)
        } else if (msgEvent.code == 10) {
            if (floatDialog.isShowing) {
                floatDialog.dismiss()
                // 权限已齐全时补启动悬浮服务
                if (hasOverlayPermission() && awaitingAccessibility) {
                    // Clearing the flag first stops onResume from starting the service again.
                    awaitingAccessibility = false
                    AnalyticsTracker2.logEvent("screen_translation_accessibility_success", null)
                    // 启动悬浮翻译服务
                    startFloatService()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // accessibilityPromptShown makes the success event fire once per prompt, on the first
        // resume that finds the service.
        if (TranslateAccessibilityService.instance != null && accessibilityPromptShown) {
            // 无障碍服务已开启，上报一次
            accessibilityPromptShown = false
            AnalyticsTracker2.logEvent("screen_translation_accessibility_success", null)
        }
        // The flag is cleared whenever both permissions are present, but the service starts only
        // if the dialog is still open.
        if (hasOverlayPermission() && awaitingAccessibility) {
            awaitingAccessibility = false
            if (floatDialog.isShowing) {
                floatDialog.dismiss()
                startFloatService()
            }
        }
        // Missing either permission switches the button off on every resume, even if it was
        // enabled.
        if (!hasOverlayPermission()) {
            // 无权限时关闭开关
            setTranslationEnabled(false)
        }
    }
}
