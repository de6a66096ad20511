/*
 * Shows one captured image, picked from CameraResultActivity.selectedImages by the "extra_pos"
 * argument, and runs OCR translation on it. initViews loads the source image into photoImage with
 * Glide, and any translated result path into the zoomable photoView. On each resume, refreshState
 * drives the bean's LoadState. It either starts a translation coroutine through a shared registry,
 * keyed by image content hash plus language pair so no job launches twice, or it shows the failure
 * layout with a retry action. A tap on photoView swaps between the two bitmap fields and keeps the
 * current zoom matrix.
 */
package app.camera4

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import app.camera.LanguageSettings
import app.camera2.BitmapCallback
import app.camera2.LifecycleScopeHolder
import app.camera2.ocrTranslateCoroutine
import app.camera2.OnResetClick
import app.concurrent.CoroutineErrors
import app.concurrent.ToastUtils2
import app.concurrent.ViewUtils
import app.listener.OcrResultRunnable
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingFragment
import com.galderio.translator.databinding.NgkzlBinding
import com.galderio.translator.entity.AlbumTransParam
import com.galderio.translator.entity.ImageMediaResultBean
import com.galderio.translator.entity.LoadState
import com.galderio.translator.entity.MultiRequestBean
import com.bumptech.glide.Glide
import com.youdao.sdk.app.Language
import com.youdao.sdk.app.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zoom.PhotoScaleListener
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

class ImagePreviewFragment : BaseBindingFragment<NgkzlBinding>() {

    /**
     * Registry that launches and tracks translation jobs; when null, startTranslation falls back
     * to the hosting CameraResultActivity's imageProcessor.
     */
    var jobRegistry: LifecycleScopeHolder? = null

    @JvmField
    var originalBitmap: Bitmap? = null
    /**
     * Toggles between 0 and 1 on each tap; 1 shows originalBitmap and 0 shows flippedBitmap.
     */
    @JvmField
    var flipIndex = 0
    var flippedBitmap: Bitmap? = null

    val viewModel: ResultViewModel by activityViewModels()

    /**
     * Language codes last seen by refreshState; a difference from the current settings resets the
     * bean's state and retry count, so a failed page tries again with the new pair.
     */
    var lastFromLang = ""
    var lastToLang = ""

    /**
     * Resolved once and cached, so later changes to selectedImages are not seen. Any exception
     * from the lookup or the cast yields null, and every method that needs the bean then returns
     * early.
     */
    private val mediaBeanLazy: ImageMediaResultBean? by lazy {
        try {
            CameraResultActivity.selectedImages[position] as ImageMediaResultBean
        } catch (_: Exception) {
            null
        }
    }

    override fun getLayoutId(): Int = R.layout.ngkzl

    override fun initViews(view: View) {
        val bean = mediaBean ?: return
        val imgMedia = bean.mImageMedia

        // The source image loads only if a non-blank path or a URI exists; the URI takes
        // precedence over the path.
        if (imgMedia != null && (!imgMedia.path.isNullOrBlank() || imgMedia.uri != null)) {
            val uri = imgMedia.uri
            val sourceUri = if (uri != null) uri.toString() else imgMedia.path
            try {
                Glide.with(requireContext())
                    .asBitmap()
                    .load(sourceUri)
                    .listener(BitmapLoadCallback(bean, this))
                    .into(binding!!.photoImage)
            } catch (_: Exception) {
            }
        }

        // An empty target path means no translated image yet, so photoView and its zoom handling
        // are left untouched.
        val targetPath = bean.mTargetPath
        if (targetPath.isNullOrEmpty()) return

        val pv = binding?.photoView ?: return
        pv.alpha = 1f

        val targetCallback = BitmapCallback(this)
        Glide.with(pv)
            .asBitmap()
            .load(bean.mTargetPath)
            .listener(targetCallback)
            .into(pv)

        setupZoom()
    }

    fun startTranslation(imageView: AppCompatImageView, bean: ImageMediaResultBean) {
        val sourceUri = bean.mImageMedia.uri
        val imageSrc = sourceUri?.toString() ?: bean.mImageMedia.path

        // Unknown language codes fall back to automatic detection as the source and Chinese as the
        // target.
        val from = LanguageUtils.getLangByCode(LanguageSettings.Holder.sourceLanguageCode)
        val to = LanguageUtils.getLangByCode(LanguageSettings.Holder.targetLanguageCode)
        val paramsObj = AlbumTransParam(
            from ?: Language.AUTO,
            to ?: Language.CHINESE,
            imageSrc,
            imageView.width,
            imageView.height
        )

        // A page restored after recreation was never handed the registry; it takes its activity's.
        val registry = jobRegistry ?: (activity as? CameraResultActivity)?.imageProcessor ?: return
        val jobKey = computeJobKey()
        val w: Int = paramsObj.width
        val h: Int = paramsObj.height
        // An entry under the same key means this image and language pair is already registered, so
        // a repeat call launches nothing.
        if (registry.pendingResults.containsKey(jobKey)) return

        val container = MultiRequestBean()
        container.mFrag = this@ImagePreviewFragment

        val job = registry.lifecycleScope.launch {
            registry.ocrTranslateCoroutine(
                jobKey,
                this@ImagePreviewFragment,
                paramsObj
            )
        }
        container.mJob = job

        // The container keeps the job handle and this fragment together under the key for the
        // registry's later use.
        registry.pendingResults[jobKey] = container
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    /**
     * Acts only when the bean has not started or has failed; a loading or finished bean is left as
     * is.
     */
    fun refreshState() {
        val bean = mediaBean ?: return

        if (bean.mState == LoadState.NO_START_LOAD || bean.mState == LoadState.LOAD_FAIL) {
            val bnd = binding ?: return
            // Hides the failure layout that showLoadFailed makes visible.
            bnd.rootLayout.visibility = View.GONE

            val curFrom = LanguageSettings.Holder.sourceLanguageCode
            val curTo = LanguageSettings.Holder.targetLanguageCode
            if (curFrom != lastFromLang || curTo != lastToLang) {
                bean.mState = LoadState.NO_START_LOAD
                bean.mRetryCount = 0
                lastFromLang = curFrom
                lastToLang = curTo
            }

            // After the third failure showLoadFailed has raised mRetryCount to 3, so the next
            // refresh shows the spinner for 500–700 ms and then fails again without a new request.
            if (bean.mRetryCount >= 3) {
                // Retries used up: show the failure state again after a short delay
                CoroutineErrors.scope.launch(CoroutineErrors.exceptionHandlerElement + Dispatchers.Main) {
                    setLoadingVisible(true)
                    val delayMs = 500L + (0L..200L).random()
                    delay(delayMs)
                    showLoadFailed()
                }
            } else {
                // Below the retry limit, a failure is turned back into a fresh start.
                if (bean.mState == LoadState.LOAD_FAIL) {
                    bean.mState = LoadState.NO_START_LOAD
                }

                val originalView = binding?.photoImage
                originalView?.visibility = View.VISIBLE

                // The result view stays invisible while the original image is shown during
                // loading.
                bnd.photoView.alpha = 0f

                val currentBean = mediaBean ?: return
                val media = currentBean.mImageMedia
                if (media == null || (media.path.isNullOrBlank() && media.uri == null)) {
                    ToastUtils2.show(R.string.load_fail)
                    showLoadFailed()
                    return
                }

                if (currentBean.mState == LoadState.LOAD_FAIL && currentBean.mRetryCount == 3) return

                if (currentBean.mState == LoadState.NO_START_LOAD) {
                    // Marked LOAD_ING before the request starts, so a later refresh skips this
                    // branch while the job runs.
                    currentBean.mState = LoadState.LOAD_ING
                    setLoadingVisible(true)

                    val b = binding
                    if (b != null) {
                        val iv = b.photoImage
                        // Both sizes must be non-zero because they are passed into AlbumTransParam
                        // as the image dimensions.
                        if (iv.width != 0 && iv.height != 0) {
                            startTranslation(iv, currentBean)
                        } else {
                            // Wait for layout so the view has a size
                            iv.post(OcrResultRunnable(1, this, b, currentBean))
                        }
                    }
                } else if (currentBean.mState == LoadState.LOAD_SUC) {
                    setLoadingVisible(false)
                }
            }
        }
    }

    fun setupZoom() {
        val iv = binding?.photoView ?: return
        // Both listeners and the tap handler share this one matrix, so a tap reapplies whatever
        // zoom was last applied to it.
        val matrix = Matrix()
        iv.setOnViewDragListener(PhotoScaleListener(iv, matrix))
        iv.setOnScaleChangeListener(
            PhotoScaleListener(
                iv,
                matrix
            )
        )
        // Tap toggles between the two bitmaps, keeping the current zoom matrix
        ViewUtils.setOnClick(iv) {
            // Example: starting at 0, the first tap sets 1 and shows originalBitmap; the second
            // sets 0 and shows flippedBitmap. A null bitmap leaves the view unchanged.
            flipIndex = 1 - flipIndex
            val bmp = if (flipIndex == 1) originalBitmap else flippedBitmap
            bmp?.let { bitmap ->
                iv.setImageBitmap(bitmap)
                iv.setDisplayMatrix(matrix)
            }
        }
    }

    fun setLoadingVisible(show: Boolean) {
        val av = binding?.animationView ?: return
        if (show) {
            av.visibility = View.VISIBLE
            if (!av.isAnimating) av.playAnimation()
        } else {
            av.cancelAnimation()
            // Resetting progress makes the next show start the animation from its beginning.
            av.progress = 0f
            av.visibility = View.GONE
        }
    }

    fun showLoadFailed() {
        val bnd = binding ?: return

        // Clears the target path and both text results, then counts one more failed attempt, which
        // refreshState compares against 3.
        mediaBean?.let { bean ->
            bean.mState = LoadState.LOAD_FAIL
            bean.mTargetPath = ""
            bean.mTranContent = ""
            bean.mImgContent = ""
            bean.mRetryCount++
        }

        setLoadingVisible(false)

        val frame = bnd.rootLayout
        frame.visibility = View.VISIBLE

        val retry = bnd.toolbarRow
        // Retry clicks on toolbarRow are handled by OnResetClick with this fragment.
        ViewUtils.setOnClick(
            retry, OnResetClick(this)
        )
    }

    // Key: SHA-256 of the image content plus the language pair
    fun computeJobKey(): String {
        // Without a bean the key is empty.
        val bean = mediaBean ?: return ""
        val imgSrc = bean.mImageMedia.uri

        // The URI is preferred; a null stream from openInputStream or any read error leaves the
        // hash empty.
        val fileHash = if (imgSrc != null) {
            val str = try {
                val input = requireContext().contentResolver.openInputStream(imgSrc)
                input?.let { sha256Hex(it) }
            } catch (_: Exception) {
                null
            }
            str.orEmpty()
        } else if (bean.mImageMedia.path.isNotEmpty()) {
            try {
                val input = FileInputStream(bean.mImageMedia.path)
                sha256Hex(input)
            } catch (_: Exception) {
                ""
            }
        } else {
            ""
        }

        val srcCode = LanguageSettings.Holder.sourceLanguageCode
        val fromCode = LanguageUtils.getLangByCode(srcCode)
        val toCode = LanguageUtils.getLangByCode(
            LanguageSettings.Holder.targetLanguageCode
        )
        // The key is the 64 hex digits of the hash, then the source and target languages, joined
        // by "_". If the image cannot be read, its URI or path is used in place of the hash.
        return "${fileHash.ifEmpty { imgSrc?.toString() ?: bean.mImageMedia.path }}_${fromCode}_${toCode}"
    }

    /**
     * The whole stream is read in 4096-byte chunks and then closed by use. The 32-byte digest
     * becomes 64 lowercase hex digits; %02x on a Byte prints its unsigned value, so -1 gives "ff"
     * and 10 gives "0a".
     */
    private fun sha256Hex(stream: InputStream): String {
        stream.use { input ->
            val digest = MessageDigest.getInstance("SHA-256")
            val buf = ByteArray(4096)
            while (true) {
                val n = input.read(buf)
                if (n == -1) break
                digest.update(buf, 0, n)
            }
            val hash = digest.digest()
            val sb = StringBuilder()
            for (b in hash) {
                sb.append("%02x".format(b))
            }
            return sb.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        flippedBitmap?.let { fb ->
            if (fb.isRecycled) {
                fb.recycle()
            }
        }
        originalBitmap?.let { ob ->
            if (ob.isRecycled) {
                ob.recycle()
            }
        }

        // Drops the references so the bitmaps are not held past the fragment's life.
        originalBitmap = null
        flippedBitmap = null
    }

    override fun onDestroyView() {
        // Stops the animation while the binding still exists, since setLoadingVisible reads it.
        setLoadingVisible(false)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        const val DEFAULT_POS = 0
    }

    private val positionArg: Int by lazy {
        // With a bundle that lacks "extra_pos", getInt returns 0; only a missing bundle gives -1.
        arguments?.getInt("extra_pos") ?: -1
    }

    val position: Int
        get() = positionArg

    val mediaBean: ImageMediaResultBean?
        get() = mediaBeanLazy

}
