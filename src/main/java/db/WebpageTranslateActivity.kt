/*
 * Hosts a WebView that loads the page URL passed in the intent, with an address bar, back/forward
 * buttons and a target-language button around it. During setup, a lifecycle coroutine reads the
 * stored language history from WebpageInfoPrefs. The shared WebpageParam takes its target language
 * from preferences, and that param is serialized into a WebpageCreator that page scripts can reach
 * as jsCreator. Click, focus and editor listeners each receive the activity and call back into it,
 * for example toggleInputMode to switch the address bar between editing and display. The history
 * list is kept in memory while the screen is open and written back as JSON in onDestroy, before
 * the WebView is emptied, detached and destroyed.
 */
package db

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.ActivityWebpageTranslateBinding
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.WebpageCreator
import com.galderio.translator.entity.WebpageParam
import com.google.gson.reflect.TypeToken
import app.ad.AdHelper
import app.camera.AppUtils
import app.camera.LanguageHistoryManager
import app.camera.SubscriptionManager
import app.history.ui.InsetsPaddingListener
import app.network.BaseUrls
import kotlinx.coroutines.launch
import app.language.LanguageRegistry
import popup.LanguagePopupWindow
import app.prefs.WebpageInfoPrefs
import app.widget.ProgressController
import app.startup.AppApplication
import app.concurrent.ViewUtils
import webpage.ClearInputClickListener
import webpage.FinishClickListener
import webpage.GoBackClickListener
import webpage.GoForwardClickListener
import webpage.HidePopupClickListener
import webpage.LanguageButtonClickListener
import webpage.OpenUrlClickListener
import webpage.PopupLayoutListener
import webpage.TranslatorChromeClient
import webpage.TranslatorWebViewClient
import webpage.UrlEditorActionListener
import webpage.UrlFocusListener

class WebpageTranslateActivity : BaseBindingActivity<ActivityWebpageTranslateBinding>(R.layout.activity_webpage_translate) {

    var webpageUrl: String? = null

    val webView by lazy { WebView(this) }

    /**
     * Wraps the progress bar only if the binding and bar exist; otherwise the lazy value is null
     * and the release in onDestroy is skipped.
     */
    val progressController = lazy {
        binding?.progressBar?.let { ProgressController(it) }
    }

    /**
     * Starts with source "auto" and target "en"; the user's openId is used when a user is present,
     * else the device id.
     */
    val webpageParam by lazy {
        val userInfo = SubscriptionManager.getUserInfo()
        val generateDeviceId = AppUtils.getDeviceId(AppApplication.instance, false)
        WebpageParam(
            "auto",
            "en",
            userInfo?.openId ?: generateDeviceId,
            AppUtils.getDeviceId(this, false),
            "1.0.3",
            "com.example.translator"
        )
    }

    val webpageCreator = lazy {
        WebpageCreator(AdHelper.toJson(webpageParam))
    }

    val translateHelper = lazy { LanguagePopupWindow(this) }

    val mainHandler = Handler(Looper.getMainLooper())

    val translateJsUrl = BaseUrls.baseUrl + "fe/translator/prod/do_fan_yi.js"

    /**
     * When set, tells the history-loading coroutine to save the list back to preferences right
     * after loading it.
     */
    var historyPending = false
    val historyList = ArrayList<Language>()

    val historyMaxSize = 5

    /**
     * Order matters: the target language is copied into webpageParam before webpageCreator is
     * built, and the JS interface is added before loadUrl so scripts on the first page can reach
     * jsCreator.
     */
    override fun initViews() {
        binding?.rootLayout?.let { insetsRoot ->
            ViewCompat.setOnApplyWindowInsetsListener(
                insetsRoot,
                InsetsPaddingListener(insetsRoot, 2)
            )
        }

        // The popup is attached on layout while the stored flag is true; the flag defaults to true
        // when nothing has been saved.
        if (WebpageInfoPrefs.instance.getBoolean2("qqfyg_key_pop_is_show", true)) {
            binding?.languageButton?.viewTreeObserver?.addOnGlobalLayoutListener(PopupLayoutListener(this))
        }

        webpageUrl = intent.getStringExtra("webpage_url")

        // An empty stored string means no history, and historyList is left unchanged.
        lifecycleScope.launch {
            val historyStr = WebpageInfoPrefs.instance.getString2("qqfyg_key_history_list", "")
            if (historyStr.isNotEmpty()) {
                val languages = (AdHelper.fromJson(
                    historyStr,
                    object : TypeToken<List<Language>>() {
                    }
                ) as List<Language>).apply {
                    // Clearing before refilling makes the stored list replace, not extend,
                    // whatever historyList held.
                    historyList.clear()
                }
                // Entries without icon or pinyin are looked up again by language code and name
                for (language in languages) {
                    if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                        val cachedLanguage = LanguageRegistry.findCachedLanguage(
                            language.language,
                            language.name
                        )
                        historyList.add(cachedLanguage)
                    } else {
                        historyList.add(language)
                    }
                }

                if (historyPending) {
                    val json2 = AdHelper.toJson(this@WebpageTranslateActivity.historyList)
                    WebpageInfoPrefs.instance.putString2("qqfyg_key_history_list", json2)
                    historyPending = false
                }
            }
        }

        // A missing URL closes the screen, because the let block only yields null when webpageUrl
        // itself is null.
        webpageUrl?.let {
            webpageParam.langTo = WebpageInfoPrefs.instance.getString2("qqfyg_key_target_language", "en")

            binding?.webContainer?.addView(webView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ))
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.textZoom = 100
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.allowFileAccess = true
            webSettings.blockNetworkImage = false
            webSettings.savePassword = false
            webSettings.loadsImagesAutomatically = true
            webSettings.defaultTextEncodingName = "utf-8"
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of
            // blocking all of them.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webView.addJavascriptInterface(webpageCreator.value, "jsCreator")
            webView.loadUrl(it)
            webView.webViewClient = TranslatorWebViewClient(this)
            webView.webChromeClient = TranslatorChromeClient(this)
        } ?: finish()

        binding?.closeButton?.let {
            ViewUtils.setClickListener(it, FinishClickListener(this))
        }

        binding?.openUrlButton?.let {
            ViewUtils.setClickListener(it, OpenUrlClickListener(this))
        }

        binding?.cancelText?.let {
            ViewUtils.setClickListener(it, HidePopupClickListener(this))
        }

        binding?.urlInput?.onFocusChangeListener = UrlFocusListener(this)

        binding?.goBackText?.let {
            ViewUtils.setClickListener(it, GoBackClickListener(this))
        }

        binding?.goForwardText?.let {
            ViewUtils.setClickListener(it, GoForwardClickListener(this))
        }

        binding?.clearButton?.let {
            ViewUtils.setClickListener(it, ClearInputClickListener(this))
        }

        binding?.urlInput?.setOnEditorActionListener(UrlEditorActionListener(this))

        binding?.languageButton?.let {
            ViewUtils.setClickListener(it, LanguageButtonClickListener(this))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first walks the WebView's own page history and only leaves the screen when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Drops queued main-thread work so nothing posted earlier runs against the destroyed
        // WebView.
        mainHandler.removeCallbacksAndMessages(null)
        val json2 = AdHelper.toJson(historyList)
        WebpageInfoPrefs.instance.putString2("qqfyg_key_history_list", json2)
        // The WebView is blanked, stripped of history and removed from its parent before
        // destroy(), so it is no longer attached to the view tree when torn down.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        binding?.webContainer?.removeAllViews()
        val parent = webView.parent as? ViewGroup
        parent?.removeView(webView)
        webView.destroy()
        // Reading value creates the controller if it has not been created yet, then releases it
        // when it is non-null.
        progressController.value?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers acts on all WebViews in the process, not only this one; onResume undoes it.
        webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webView.resumeTimers()
    }

    /**
     * true shows the cancel and clear buttons and left-aligns the URL; false hides the keyboard
     * from whichever view has focus, drops the input's focus and restores the centred display.
     */
    fun toggleInputMode(inputMode: Boolean) {
        if (inputMode) {
            binding?.cancelText?.visibility = View.VISIBLE
            binding?.openUrlButton?.visibility = View.GONE
            binding?.clearButton?.visibility = View.VISIBLE
            binding?.urlInput?.gravity = Gravity.CENTER_VERTICAL
        } else {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            val focusedView = currentFocus
            if (focusedView != null && imm != null) {
                imm.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            binding?.urlInput?.clearFocus()
            binding?.cancelText?.visibility = View.GONE
            binding?.openUrlButton?.visibility = View.VISIBLE
            binding?.clearButton?.visibility = View.GONE
            binding?.urlInput?.gravity = Gravity.CENTER
        }
    }

    companion object {
        /**
         * True only for a user who is not VIP and has no free quota left; a VIP user is never
         * treated as expired.
         */
        fun isTrialExpired(): Boolean = !SubscriptionManager.isVip() && !LanguageHistoryManager.instance.hasFreeQuota()
    }
}
