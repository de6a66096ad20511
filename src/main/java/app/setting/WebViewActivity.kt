/*
 * Shows a web page inside the app. start copies a caller's Bundle into the launch Intent, and
 * initViews reads its "url" and "title" extras. With a url, the WebView is added to the container,
 * configured, loaded and given its page and chrome clients. Without one the activity finishes at
 * once. onDestroy blanks and detaches the WebView before destroying it, then releases the progress
 * controller.
 */
package app.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.camera.KeyboardLayoutHelper
import app.input.PageWebChromeClient
import app.input.PageWebViewClient
import app.language.ActionClickListener
import app.ui.WindowInsetsHandler
import app.widget.ProgressController
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.PvrxoBinding

class WebViewActivity : BaseBindingActivity<PvrxoBinding>(R.layout.pvrxo) {

    companion object {
        /**
         * Callers in these files pass an activity. No new-task flag is added, so a non-activity
         * context would need one.
         */
        fun start(context: Context, bundle: Bundle) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtras(bundle)
            }.let(context::startActivity)
        }
    }

    /**
     * The view is built on first access. onDestroy also touches it, so it is created there even
     * when no url was given.
     */
    val webView: WebView by lazy { WebView(this) }
    /**
     * Read once and cached. A missing extra yields null, which ends the screen in initViews.
     */
    private val urlLazy: String? by lazy { this.intent.getStringExtra("url") }
    var helper: ProgressController? = null

    override fun initViews() {
        KeyboardLayoutHelper(this)
        binding?.rootLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(view, 3))
        }
        binding?.progressView?.setVisibility(View.INVISIBLE)
        // The controller wraps the progress view, which starts invisible.
        this.helper = ProgressController(binding?.progressView)
        binding?.titleText?.text = this.intent.getStringExtra("title")
        binding?.closeButton?.setOnClickListener(ActionClickListener(this, 12))
        // The elvis branch runs only when the url extra is null. The let block returns Unit, so
        // finish never runs after a page was set up.
        urlLazy?.let { url ->
            webView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding?.webContainer?.addView(webView)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // A fixed text zoom of 100 shows page text at its own size instead of scaling it.
            settings.setTextZoom(100)
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.allowFileAccess = true
            settings.savePassword = false
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "utf-8"
            webView.loadUrl(url)
            webView.webViewClient = PageWebViewClient(this)
            webView.webChromeClient = PageWebChromeClient(this)

        } ?: finish()
    }

    override fun onDestroy() {
        // Loading an empty page first stops the current page. The view is then removed from its
        // parent, because a WebView should be detached before destroy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        binding?.webContainer?.removeAllViews()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        helper?.release()
        // Clearing the reference stops later code from using a released controller.
        helper = null
        super.onDestroy()
    }
}
