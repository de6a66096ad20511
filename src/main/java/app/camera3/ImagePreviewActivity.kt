/*
 * Shows a captured or chosen image for camera translation and connects the screen's controls to a
 * TranslateViewModel. Launcher.start packs an image path and a type string into the intent, and
 * initViews reads them back and sends a ShowOriginalPhotoAction. The view model's uiState is
 * collected only while the screen is at least STARTED. Click handlers on the header and footer
 * turn taps into TranslateAction values or helper calls, and the language listeners reach the view
 * model through the public viewModel field. onDestroy clears the shared OCR result cache, so
 * results cached on this screen do not outlive it.
 */
package app.camera3

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import app.history.ui.InsetsPaddingListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.camera.LanguageSettings
import app.camera.TranslationQuotaHelper
import app.concurrent.DelayedTaskScheduler
import app.concurrent.StatusBarUtils
import app.concurrent.ThrottledClickListener
import app.concurrent.ToastUtils
import app.concurrent.click
import app.listener.CloseClickListener
import app.listener.ExportDialogClickListener
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.GifbnBinding
import kotlinx.coroutines.launch

class ImagePreviewActivity : BaseBindingActivity<GifbnBinding>(R.layout.gifbn) {

    @JvmField
    var backgroundDrawable: Drawable? = null
    /**
     * Null until initViews runs; the language listeners read it with ?., so a selection that
     * arrives before initViews is silently dropped.
     */
    var viewModel: TranslateViewModel? = null
    @JvmField
    var currentMode = 0


    companion object {
        /**
         * Intent extra keys shared by Launcher.start, which writes them, and initViews, which
         * reads them; changing only one side loses the value.
         */
        private const val KEY_RES_IMAGE_PATH = "key_res_img_path"
        private const val KEY_TYPE = "KEY_TYPE"

        const val INITIAL_VALUE = 0
    }

    object Launcher {
        @JvmStatic
        fun start(
            context: Context?,
            imgUri: String,
            type: String,
        ) {
            // A null context starts nothing.
            context?.apply {
                val intent = Intent(this, ImagePreviewActivity::class.java)
                intent.putExtra(KEY_RES_IMAGE_PATH, imgUri)
                intent.putExtra(KEY_TYPE, type)
                startActivity(intent)
            }
        }
    }


    fun setLoadingVisible(visible: Boolean) {
        // With no binding there is no view to update, so the call does nothing.
        val view = binding?.footerBinding?.loadingAnimation ?: return
        if (visible) {
            view.visibility = View.VISIBLE
            view.playAnimation()
        } else {
            view.cancelAnimation()
            // Resetting progress makes the next show start the animation from its first frame.
            view.progress = 0f
            view.visibility = View.GONE
        }
    }

    /**
     * 初始化view
     */
    override fun initViews() {
        window?.setBackgroundDrawable(null)
        viewModel = ViewModelProvider(this)[TranslateViewModel::class.java]

        // Events are handled only while at least STARTED. The collector puts a neutral value
        // back after each event, so a restart (returning from the background) replays nothing.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                TranslateStateCollector(this@ImagePreviewActivity).collect()
            }
        }
        StatusBarUtils.setLightStatusBar(window, false)

        setTitleAndSubtitle(
            LanguageSettings.Holder.sourceLanguageName,
            LanguageSettings.Holder.targetLanguageName
        )

        binding?.infoLayout?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsPaddingListener(it, 0))
        }
        binding?.avatarImage?.click(CloseClickListener(this))
        binding?.footerBinding?.actionText?.click(ExportDialogClickListener(this))
        binding?.footerBinding?.actionButton?.click(EditClickHandler(this))

        val imageViewAttacher = binding?.footerBinding?.photoView
        // Pinch zoom cannot go below 1.0x, and 1.5x is the middle zoom step.
        imageViewAttacher?.setMinimumScale(1.0f)
        imageViewAttacher?.setMediumScale(1.5f)

        // Throttled: repeated taps within 2 s are ignored
        binding?.badgeImage?.setOnClickListener(ThrottledClickListener(2000L) {
            // The quota check runs first. Only when translating is allowed does the tap reach the
            // view model, whose ShareAction branch swaps the source and target languages.
            if (TranslationQuotaHelper.canTranslate().not()) {
                TranslationQuotaHelper.openTranslate(it.context, "camera_translator")
            } else {
                viewModel?.handleAction(TranslateAction.ShareAction)
            }
        })

        binding?.nameText?.click(SourceLanguageClickHandler(this))
        binding?.descriptionText?.click(TargetLanguageClickHandler(this))

        val imgPath = intent?.getStringExtra(KEY_RES_IMAGE_PATH)
        // A missing type becomes an empty string, and ShowOriginalPhotoAction copies it into the
        // view model's captureSource, replacing its takePhoto default.
        val type = intent?.getStringExtra(KEY_TYPE).orEmpty()

        // Without a non-empty path no photo action is sent, and the view model's lastSourceText
        // stays empty.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            viewModel?.handleAction(TranslateAction.ShowOriginalPhotoAction(type, imgPath))
        }
    }

    fun setTitleAndSubtitle(source: String, target: String) {
        binding?.nameText?.text = source
        binding?.descriptionText?.text = target
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is keyed by image path and language codes in TranslateViewModel; clearing it
        // drops every entry, not only this image's.
        LanguageSettings.Holder.translateResultCache.clear()
        setLoadingVisible(false)
        DelayedTaskScheduler.delay(300L)
    }


    fun showToast(text: String?) {
        // Null or empty text returns early, so an empty message never reaches ToastUtils.
        if (TextUtils.isEmpty(text)) {
            return
        }
        text?.let { ToastUtils.show(it) }
    }
}
