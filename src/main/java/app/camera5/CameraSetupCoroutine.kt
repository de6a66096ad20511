package app.camera5

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.camera.language.CameraFragment

/**
 * Asks for the camera provider and, once it is ready, binds the preview and capture on the main
 * thread. Without a context or binding nothing starts.
 */
class CameraSetupCoroutine(private val cameraFragment: CameraFragment) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val context = cameraFragment.context ?: return null
        val previewView = cameraFragment.binding?.previewView ?: return null
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener(
            CameraPreviewStarter(previewView, cameraFragment, future),
            ContextCompat.getMainExecutor(context)
        )
        return null
    }
}
