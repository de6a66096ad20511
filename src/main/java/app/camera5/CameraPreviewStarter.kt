/*
 * Sets up the back camera with CameraX, as a Runnable. It measures the real window size and builds
 * a Preview for that size, attached to the preview view. It then builds an ImageCapture for the
 * fragment's preview dimensions, unbinds earlier use cases and binds both to the fragment's
 * lifecycle. The provider, capture and camera are stored on the fragment for later use. Finally,
 * touches on the preview view are routed through a gesture detector backed by
 * CameraGestureListener.
 */
package app.camera5

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.GestureDetector
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.camera.language.CameraFragment
import app.concurrent.ThreadPools
import com.google.common.util.concurrent.ListenableFuture

class CameraPreviewStarter(
    private val previewView: PreviewView,
    private val cameraFragment: CameraFragment,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
)  : Runnable{

    override fun run() {
        // Real window size, 0 when no window manager is available
        val widthWindowManager = previewView.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val width = if (widthWindowManager == null) {
            0
        } else if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 on, the current window bounds are used; older versions use getRealSize
            // on the default display, which reports the full display size.
            widthWindowManager.currentWindowMetrics.bounds.width()
        } else {
            val point = Point()
            widthWindowManager.defaultDisplay.getRealSize(point)
            point.x
        }
        // The height lookup repeats the width logic with its own window manager query.
        val heightWindowManager = previewView.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val height = if (heightWindowManager == null) {
            0
        } else if (Build.VERSION.SDK_INT >= 30) {
            heightWindowManager.currentWindowMetrics.bounds.height()
        } else {
            val point = Point()
            heightWindowManager.defaultDisplay.getRealSize(point)
            point.y
        }

        // CameraX treats the target resolution as a request and picks the closest size the camera
        // supports; for example, a 1080x2400 window asks for 1080x2400.
        val preview: Preview = Preview.Builder()
            .setTargetResolution(Size(width, height))
            .build()
        preview.setSurfaceProvider(previewView.getSurfaceProvider())

        val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // get() blocks until the provider is ready and throws out of run() if the future failed.
        // The provider must be stored before the unbindAll and bindToLifecycle calls below, which
        // read it back from the fragment.
        cameraFragment.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        // 创建ImageCapture实例并配置选项
        cameraFragment.imageCapture = ImageCapture.Builder()
            .setTargetRotation(
                Surface.ROTATION_0
            )
            .setCaptureMode(0)
            .setFlashMode(2)
            .setIoExecutor(ThreadPools.singleThreadExecutor)
            .setTargetResolution(
                Size(
                    cameraFragment.previewWidth,
                    cameraFragment.previewHeight
                )
            )
            .build()

        // 解绑之前的生命周期
        cameraFragment.cameraProvider?.unbindAll()

        // 生命周期中绑定该相机用例
        cameraFragment.camera = cameraFragment.cameraProvider?.bindToLifecycle(
            cameraFragment, cameraSelector, preview, cameraFragment.imageCapture
        )

        // A new detector and listener are created on every run(), so the touch listener set below
        // replaces any earlier one.
        val gestureDetector: GestureDetector = GestureDetector(
            previewView.getContext(),
            CameraGestureListener(
                previewView,
                cameraFragment
            )
        )

        previewView.setOnTouchListener(
            GestureTouchListener(gestureDetector)
        )
    }
}
