/*
 * Previews a translated document in a WebView and lets the user save the translated file locally.
 * initViews reads the preview URLs, download URL, file name and reset flag from the extras that
 * start() writes. It then configures a lazily built WebView inside loadingFrame, wires the tab and
 * button clicks, and loads the target preview. downloadDocument fetches the file through AppApi in
 * a coroutine kept in translateJob, and on a non-null body launches a second coroutine on
 * Dispatchers.Default that writes it under the public Documents folder. finish posts an event when
 * the reset flag is set, and onDestroy tears down the WebView and cancels the download job.
 */
package app.document

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.core.state.O_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.CqiolBinding
import com.galderio.translator.entity.event.MsgAnyEvent
import com.galderio.translator.presentation.dialog.DocumentDownloadDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.concurrent.CallbackHolder
import app.concurrent.LaunchBlock
import app.concurrent.SuspendRunner
import app.concurrent.ToastUtils2
import app.concurrent.ViewUtils

import org.greenrobot.eventbus.EventBus

import app.network.RetrofitClient

import app.ui.ActivityHelper

import api.AppApi

import okhttp3.ResponseBody

import app.language.PayClickRouter

import app.ralrovio.ui.DownloadErrorHandler
import app.ralrovio.ui.DownloadFileJob
import app.ralrovio.ui.HideWebViewClickAction
import app.ralrovio.ui.LaunchPermissionCheckAction
import app.ralrovio.ui.ScanMediaAction
import app.ralrovio.ui.ShowWebViewClickAction
import app.ralrovio.ui.WebChromeClientImpl
import app.ralrovio.ui.WebViewClientImpl
import app.ralrovio.ui.WebViewLongClickListener

import app.widget.ProgressController

class PreviewLauncher : BaseBindingActivity<CqiolBinding>(R.layout.cqiol) {

    /**
     * Created on first access in initViews, with this activity as its context, and added there to
     * loadingFrame.
     */
    val webView: WebView by lazy {
        WebView(this).apply {
            setOnLongClickListener(WebViewLongClickListener())
        }
    }
    /**
     * Holds the coroutine of the current download request, so a new download or onDestroy can
     * cancel it.
     */
    var translateJob: Job? = null
    var downloadDialog: DocumentDownloadDialog? = null
    var transUrl: String? = null
    var translateApi: AppApi? = null
    var webHelper: ProgressController? = null
    /**
     * Set from the is_reset_file_state extra; when true, finish posts MsgAnyEvent with code 4.
     */
    var resetFileState = false
    var srcPreviewUrl: String? = null
    var targetPreviewUrl: String? = null
    var fileName: String? = null

    /**
     * Applies the selected flag and switches the typeface between bold and normal to match;
     * invalidate forces a redraw with the new typeface.
     */
    fun setSelectedStyle(view: AppCompatTextView, isSelected: Boolean) {
        view.isSelected = isSelected
        view.typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        view.invalidate()
    }

    override fun initViews() {
        ActivityHelper(this)
        // Each extra is read under the key start() uses; a missing string extra comes back null,
        // and a missing reset flag defaults to false.
        srcPreviewUrl = intent.getStringExtra("from_src_preview_url") ?: null
        targetPreviewUrl = intent.getStringExtra("from_target_preview_url") ?: null
        transUrl = intent.getStringExtra("from_trans_url")
        fileName = intent.getStringExtra("from_file_name")
        resetFileState = intent.getBooleanExtra("is_reset_file_state", false)

        binding?.divider?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, O_2(view, 1))
        }

        binding?.footerText?.let {
            setSelectedStyle(it, true)
        }
        // The controller wraps the progress bar for page loads and is released and cleared in
        // onDestroy.
        webHelper = ProgressController(binding?.progressBar)
        // MATCH_PARENT in both directions makes the WebView fill loadingFrame.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.layoutParams = layoutParams
        binding?.loadingFrame?.addView(webView)
        val webSettings: WebSettings = webView.settings //获取webView设置属性
        //对WebSettings类的操作
        //设置是否支持JS
        webSettings.javaScriptEnabled = true
        //设置JavaScript能否打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //设置WebView是否支持viewport
        webSettings.useWideViewPort = true
        //设置WebView是否应该使用屏幕概述模式加载网页。
        webSettings.loadWithOverviewMode = true
        //设置文字缩放比例
        webSettings.textZoom = 100
        //设置WebView支持放大和缩小
        webSettings.setSupportZoom(true)
        //设置在WebView内是否采用内置的缩放机制。
        webSettings.builtInZoomControls = true
        //设置是否显示Zoom Controls
        webSettings.displayZoomControls = false

        //设置WebView应该使用哪种缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //设置是否开启DOM存储API权限
        webSettings.domStorageEnabled = true
        //设置是否开启数据库存储API权限
        webSettings.databaseEnabled = true
        //设置是否允许访问文件
        webSettings.allowFileAccess = true
        //设置是否保存密码
        webSettings.savePassword = false
        //设置是否自动加载图片
        webSettings.loadsImagesAutomatically = true
        //设置字体编码
        webSettings.defaultTextEncodingName = "utf-8"

        //对WebViewClient类的操作
        webView.webViewClient = WebViewClientImpl(this)
        //对WebChromeClient类的操作
        webView.webChromeClient = WebChromeClientImpl(this)

        binding?.contentText?.let { view ->
            ViewUtils.setOnClick(view, ShowWebViewClickAction(this))
        }

        binding?.footerText?.let { view ->
            ViewUtils.setOnClick(view, HideWebViewClickAction(this))
        }
        binding?.backButton?.setOnClickListener(PayClickRouter(this, 1))
        binding?.titleText?.let { view ->
            ViewUtils.setOnClick(view, LaunchPermissionCheckAction(this))
        }
        // Only the target preview is loaded at start; if that extra is missing, the WebView stays
        // blank.
        if (null != targetPreviewUrl) webView.loadUrl(targetPreviewUrl!!)
    }

    /**
     * The event goes out before super.finish, and only when the launcher asked for the file state
     * to be reset.
     */
    override fun finish() {
        if (resetFileState) {
            EventBus.getDefault().post(MsgAnyEvent(4))
        }
        super.finish()
    }

    /**
     * Builds the save path under the public Documents directory inside a fixed app subfolder,
     * creating the folder first if it does not exist; for a fileName of a.pdf the result is
     * Documents/<subfolder>/a.pdf.
     */
    fun getLocalFilePath(): String {
        return Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS
        ).absolutePath.let {
            "${it}${File.separator}AI全球翻译官${File.separator}".let { folderPath ->
                val folder = File(folderPath).apply { if (!exists()) mkdirs() }
                "${folder.path}${File.separator}$fileName"
            }
        }
    }

    fun downloadDocument() {
        val localPath = getLocalFilePath()
        val file = File(localPath)
        // The check is by path only: any file already at that path counts as downloaded, so a
        // toast is shown and no request is made.
        if (file.exists()) {
            ToastUtils2.showToast(R.string.have_download)
            return
        }
        // A null or empty transUrl leaves the method with nothing shown and no request made.
        transUrl?.let {
            if (!TextUtils.isEmpty(it)) {
                // A dialog left from an earlier call is dismissed before the new one replaces it
                // in downloadDialog.
                downloadDialog?.dismiss()
                val newInstance = DocumentDownloadDialog().apply { arguments = Bundle() }
                downloadDialog = newInstance
                val fm: FragmentManager = supportFragmentManager
                // Showing is skipped once state is saved, because committing a fragment after
                // onSaveInstanceState throws IllegalStateException; the progress is still reset to
                // 0 below.
                if (!fm.isStateSaved && newInstance.dialog?.isShowing != true) {
                    newInstance.show(fm, "DocumentDownloadDialog")
                }
                downloadDialog?.setProgress(0)
                // Cancelling the earlier request means only one download callback chain can run at
                // a time.
                translateJob?.cancel() // Cancel any ongoing job
                // The Retrofit service is created on the first download and then reused.
                if (null == translateApi) translateApi =
                    RetrofitClient.getInstance().getRetrofit().create(AppApi::class.java)

                // Stage one fetches the body with downloadFile(transUrl); stage two, started from
                // onSuccess, saves it with DownloadFileJob, then runs ScanMediaAction on success
                // or DownloadErrorHandler on failure.
                val request = CallbackHolder<ResponseBody>()
                request.block = { translateApi?.downloadFile(it) }
                request.onSuccess = { responseBody ->
                    if (responseBody != null) {
                        // Write the downloaded body to the local file
                        val saveRequest = CallbackHolder<Unit>()
                        saveRequest.block = { DownloadFileJob(this, responseBody).run() }
                        saveRequest.onSuccess = ScanMediaAction(this)
                        saveRequest.onError = DownloadErrorHandler(this)
                        lifecycleScope.launch(
                            LaunchBlock(saveRequest),
                            block = SuspendRunner(Dispatchers.Default, saveRequest)
                        )
                    } else {
                        // A null body is handled the same way as a request error: the dialog
                        // closes and the failure toast is shown.
                        downloadDialog?.dismiss()
                        ToastUtils2.showToast(R.string.document_fail)
                    }
                }
                request.onError = { _ ->
                    downloadDialog?.dismiss()
                    ToastUtils2.showToast(R.string.document_fail)
                }
                // Only this first stage is stored in translateJob, so cancelling it stops the
                // request but not a save coroutine already launched from onSuccess.
                translateJob = lifecycleScope.launch(
                    LaunchBlock(request),
                    block = SuspendRunner(Dispatchers.Main, request)
                )
            }
        }
    }

    override fun onDestroy() {
        if (webView != null) {
            // Loading blank HTML and clearing history stops the current page before the view is
            // detached from loadingFrame and any parent and then destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            //清除历史记录
            webView.clearHistory()
            binding?.loadingFrame?.removeAllViews()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        // The controller is released and nulled so nothing touches the progress bar after
        // destruction.
        webHelper?.release()
        webHelper = null
        super.onDestroy()
        translateJob?.cancel() // Cancel any ongoing job
    }

    companion object {
        /**
         * JvmStatic lets Java callers use PreviewLauncher.start directly; a null context starts
         * nothing, and the extra keys match those read in initViews.
         */
        @JvmStatic
        fun start(
            context: Context?, srcUrl: String, targetUrl: String,
            transUrl: String, fileName: String, resetFileState: Boolean
        ) {
            context?.let {
                Intent(it, PreviewLauncher::class.java).apply {
                    putExtra("from_src_preview_url", srcUrl)
                    putExtra("from_target_preview_url", targetUrl)
                    putExtra("from_trans_url", transUrl)
                    putExtra("from_file_name", fileName)
                    putExtra("is_reset_file_state", resetFileState)
                }.run { it.startActivity(this) }
            }
        }
    }
}
