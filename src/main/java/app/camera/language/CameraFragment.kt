/*
 * Runs a camera screen that captures photos into PNG files under an app-specific external
 * directory and hands the saved path back through callbacks. initViews wires the view model, back
 * handling, insets, click handlers, the tab bar and an orientation tracker, then requests the
 * camera permission. Once granted, initAudio launches the camera setup coroutine, and takePhoto
 * can only succeed after imageCapture has been set. The lifecycle callbacks work in pairs:
 * onResume re-enables orientation tracking and reapplies the torch, onPause stops tracking and the
 * rotation animation, and onDestroy unbinds the capture use case.
 */
package app.camera.language

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.O0O00_2
import androidx.camera.core.impl.O0O0_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.camera.TranslationQuotaHelper
import app.camera.TtsTempDir
import app.camera3.ImagePreviewActivity
import app.camera5.AlbumOpenAction
import app.camera5.AudioPermissionHandler
import app.camera5.BackCloseAction
import app.camera5.BackPressHandler
import app.camera5.CameraErrorToast
import app.camera5.CameraSetupCoroutine
import app.camera5.ClearPhotosAction
import app.camera5.OrientationTracker
import app.camera5.RotateTextLambda
import app.camera5.TakePhotoAction
import app.camera5.TextProvider
import app.concurrent.CallbackHolder
import app.concurrent.LaunchBlock
import app.concurrent.SuspendRunner
import app.concurrent.ThreadPools
import app.concurrent.ToastUtils2
import app.concurrent.ViewUtils
import app.dialog.ConfirmCancelDialog
import app.permission.PermissionRequester
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingFragment
import com.galderio.translator.databinding.FragmentCameraBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraFragment : BaseBindingFragment<FragmentCameraBinding>() {

    var camera: Camera? = null
    var imageCapture: ImageCapture? = null
    var cameraProvider: ProcessCameraProvider? = null

    var viewModel: CameraTranslatorViewModel? = null

    /**
     * Registered in a field initializer so that registration happens during construction, because
     * the Activity Result API requires it before the fragment is created.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickImageContract(), O0O00_2(this, 2))

    var orientationListener: OrientationTracker? = null
    var rotateAnimation: RotateAnimation? = null

    var loadingDialog: ConfirmCancelDialog? = null

    var lastUpdateTime: Long = 0
    var rotation = 0
    /**
     * Read in onResume: a value of 1 turns the torch on, and any other value turns it off.
     */
    var torchMode = 0

    var previewState = 0
    /**
     * Default preview size of 1080 wide by 1920 high.
     */
    var previewWidth = 1080
    var previewHeight = 1920

    override fun initViews(view: View) {
        viewModel = ViewModelProvider(this).get(CameraTranslatorViewModel::class.java)

        // Bound to this fragment as lifecycle owner, so the callback is active only while the
        // fragment is started and is removed when it is destroyed.
        this.activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the view model reports ready, pressing back opens the confirm dialog
                    // instead of leaving; otherwise the host activity finishes.
                    if (isReady()) {
                        showCameraDialog(this@CameraFragment)
                        return
                    }

                    activity?.finish()
                }
            })
        // Runs in the view's lifecycle scope, so state observation is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            this@CameraFragment.observeState()
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, O0O0_2(this, 3))

        binding?.menuIcon?.let { ViewUtils.bindClick(it, BackCloseAction(this)) }
        binding?.dividerBinding?.shutterButton?.let { ViewUtils.bindClick(it, AlbumOpenAction(this)) }
        binding?.shareIcon?.let { ViewUtils.bindClick(it, ViewActionClickHandlerWithTag(this)) }
        binding?.titleText?.let { ViewUtils.bindClick(it, ViewClickHandler(this)) }
        binding?.descriptionText?.let { ViewUtils.bindClick(it, ViewActionClickHandler(this)) }

        // Two tabs, translate result first and listen second, with index 0 selected at start.
        binding?.dividerBinding?.tabLayout?.let { tabLayout ->
            val titles =
                listOf(
                    getString(R.string.tab_translate_result),
                    getString(R.string.tab_listen)
                ).map {
                    TextProvider(it)
                }
            tabLayout.setCurrentIndex(0)
            tabLayout.setNormalTextColor(tabLayout.context.getColor(R.color.tab_text_color))
            tabLayout.setSelectedTextColor(tabLayout.context.getColor(R.color.theme_primary_color))
            tabLayout.setOnSelectedChangedListener(
                androidx.camera.camera2.internal.compat.workaround.O_2(this, 2)
            )
            tabLayout.setOnScrollInterceptListener(BackPressHandler(this))
            tabLayout.setTabs(titles)
        }

        binding?.dividerBinding?.layout?.let { ViewUtils.bindClick(it, TakePhotoAction(this)) }

        // Without a context no tracker is created, and the later safe-call enable and disable
        // calls then do nothing.
        context?.let {
            orientationListener = OrientationTracker(it, RotateTextLambda(this))
        }

        // The camera is bound once CAMERA is granted (AudioPermissionHandler calls initAudio).
        PermissionRequester(this).permission(Manifest.permission.CAMERA)
            .request(AudioPermissionHandler(this, this))
    }

    /** Starts the camera: binds the preview and the capture use case. */
    fun initAudio() {
        // The holder carries the setup block and the error-toast handler into the launched
        // coroutine, which is given Dispatchers.Main to run on.
        val holder = CallbackHolder<Any?>()
        holder.setupBlock = CameraSetupCoroutine(this)
        holder.errorHandler = CameraErrorToast
        lifecycleScope.launch(
            LaunchBlock(holder),
            block = SuspendRunner(Dispatchers.Main, holder)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        orientationListener?.disable()

        // Only the capture use case is unbound here.
        cameraProvider?.unbind(imageCapture)
    }

    override fun onPause() {
        super.onPause()
        // Stops the rotation animation and clears it from the view while paused, so it does not
        // keep running in the background.
        rotateAnimation?.cancel()
        binding?.dividerBinding?.rotatingView?.clearAnimation()
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the stored torch mode on every resume.
        camera?.cameraControl?.enableTorch(torchMode == 1)

        orientationListener?.enable()

        // Sends the open-language-list action to the view model each time the screen resumes.
        this.viewModel?.onViewAction(LanguageAction.OpenLanguageListAction)
    }

    fun takePhoto(
        context: Context?, onImageSaved: (path: String) -> Unit = {},
        onError: () -> Unit = {}
    ) {

        // Example: a timestamp of 12345 gives 12345.png inside camera_translator_temp, because the
        // PNG format name is lowercased to png.
        val name: String = System.currentTimeMillis().toString()
        val photoFile: File? = if (context != null) {
            TtsTempDir.Holder
            // "-1" marks a missing external files directory
            val cameraDir = context.getExternalFilesDir("camera_translator_temp")
            val dirPath = if (cameraDir == null) "-1" else cameraDir.absolutePath + File.separator
            TtsTempDir.Holder
            if (!TextUtils.equals("-1", dirPath)) {
                File(File(dirPath), name + "." + Bitmap.CompressFormat.PNG.toString().lowercase())
            } else {
                null
            }
        } else {
            null
        }

        // A missing context, a missing directory or no capture use case fails at once through
        // onError, and no toast is shown.
        if (photoFile == null || imageCapture == null) {
            onError()
            return
        }

        if (photoFile != null) {
            // Create output options object which contains file + metadata
            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .build()

            // Set up image capture listener, which is triggered after photo has
            // been taken
            imageCapture?.takePicture(
                outputOptions,
                ThreadPools.singleThreadExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    // Runs on ThreadPools.singleThreadExecutor, so onError is called off the main thread.
                    override fun onError(exc: ImageCaptureException) {
                        // A capture failure shows a toast before calling onError.
                        ToastUtils2.showToast(R.string.error_capturing_photos)
                        onError()
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // Moves into the fragment's lifecycle scope so the caller's callback runs
                        // on the main thread and does not run once the fragment is destroyed.
                        lifecycleScope.launch {
                            val path = photoFile.absolutePath
                            if (TextUtils.isEmpty(path)) {
                                onError()
                            } else {
                                onImageSaved(path)
                            }
                        }

                    }
                })
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera
    }

    fun isReady(): Boolean {
        // True only when a view model exists and reports ready.
        return viewModel?.isReady() == true
    }

    companion object {
        @JvmStatic
        fun showCameraDialog(cameraFragment: CameraFragment) {
            // Prevents stacking a second dialog over one that is already showing; otherwise a new
            // dialog instance replaces the stored one.
            if (cameraFragment.loadingDialog?.isShowing == true) {
                return
            }
            cameraFragment.viewModel?.isReady()
            if (cameraFragment.isReady()) {
                // No dialog is shown while the fragment is detached from its activity.
                cameraFragment.activity?.let {
                    cameraFragment.loadingDialog = ConfirmCancelDialog(
                        it,
                        ClearPhotosAction(
                            cameraFragment
                        )
                    )
                    cameraFragment.loadingDialog?.show()
                }
            }
        }

        /**
         * Opens the camera translation screen for a picked image
         */
        class CameraFragmentAlbumOpener(
            private val context: Context,
            private val path: String,
            private val fragment: CameraFragment
        ) : () -> Unit {
            override fun invoke() {
                // Opens the preview with the picked path tagged as album, then applies the
                // bottom-dialog enter and exit animations; if the fragment is detached, the
                // transition override is skipped.
                ImagePreviewActivity.Launcher.start(
                    context,
                    path,
                    "album"
                )
                fragment.activity?.overridePendingTransition(
                    R.anim.bottom_dialog_anim_enter,
                    R.anim.menu_anim_exit_for_bottom_dialog
                )
            }
        }

        @JvmStatic
        fun setTipVisible(fragment: CameraFragment, visible: Boolean) {
            // GONE also removes the layout's space; hiding clears the tip text so that no stale
            // tip appears when the layout is shown again.
            fragment.binding?.dividerBinding?.layout?.let {
                it.visibility = if (visible) View.VISIBLE else View.GONE
            }

            if (!visible) {
                fragment.binding?.dividerBinding?.tipText?.text = ""
            }
        }

        class CameraTranslatorInit(private val context: Context) : () -> Unit {
            override fun invoke() {
                // Passes camera_translator as the source tag.
                TranslationQuotaHelper.openTranslate(context, "camera_translator")
            }
        }
    }

}
