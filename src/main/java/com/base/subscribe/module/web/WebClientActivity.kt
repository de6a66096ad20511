/*
 * Shows one web page in a full-screen screen: the url and title come from the launching intent,
 * the title fills the header and the back view finishes the activity. A WebView is built in code,
 * added to the webContent frame, configured, pointed at the url and given a LanguageSelectionEvent
 * page client and a WebProgressChromeClient. Teardown in onDestroy runs in order: blank the page,
 * clear history, destroy the view, detach it from the frame, then empty and drop the progress
 * holder's two lists.
 */
package com.base.subscribe.module.web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.base.subscribe.SubInitManager
import core.binding.sub.WebClientBinding
import extensions.setupWindow
import support.ActivityLayoutHelper
import app.subscribe.ui.ProgressState
import app.subscribe.ui.WebProgressChromeClient
import webclient.LanguageSelectionEvent

class WebClientActivity : AppCompatActivity() {

    companion object {
        const val ZERO = 0
    }

    lateinit var viewBinder: WebClientBinding
    /**
     * Wraps the progress view; it is created in onCreate and its lists are released in onDestroy.
     */
    var resourceHolder: ProgressState? = null

    var webView: WebView? = null

    var url = ""
    var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setupWindow()
        viewBinder = WebClientBinding.inflate(layoutInflater)
        setContentView(viewBinder.root)
        ActivityLayoutHelper(this)
        // Missing extras become empty strings, so url and title stay non-null.
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        viewBinder.back.setOnClickListener {
            finish()
        }
        viewBinder.title.text = title
        viewBinder.progress.visibility = View.INVISIBLE
        resourceHolder = ProgressState(viewBinder.progress)
        // The view uses this activity as its context, and MATCH_PARENT on both axes makes it fill
        // the webContent frame.
        webView = WebView(this)
        val webViewParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = webViewParams
        viewBinder.webContent.addView(webView)
        webView?.let {
            val settings: WebSettings = it.settings
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // textZoom of 100 shows page text at its own size, and with built-in controls off
                // neither pinch nor on-screen buttons zoom the page.
                textZoom = 100
                setSupportZoom(true)
                builtInZoomControls = false
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = true
                savePassword = false
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
            }
        }
        webView?.loadUrl(url)
        webView?.webViewClient = LanguageSelectionEvent(this)
        webView?.webChromeClient = WebProgressChromeClient(this, 0)
        // This switch is static and process-wide, so every WebView can be inspected remotely only
        // while isDeBug() returns true.
        WebView.setWebContentsDebuggingEnabled(SubInitManager.isDeBug())
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.apply {
            // A blank document replaces the live page first, so the page stops running before
            // history is cleared and the view destroyed.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroy()
        }
        viewBinder.webContent.removeAllViews()
        // Each list is cleared and then set to null, so its items are no longer reachable through
        // the holder.
        resourceHolder?.let { holder ->
            holder.pendingItems?.let {
                it.clear()
                holder.pendingItems = null
            }
            holder.items?.let {
                it.clear()
                holder.items = null
            }
        }
    }

}
