package app.camera5

import android.view.View
import app.camera.language.CameraFragment

/**
 * The close icon: with photos taken here the clear-photos dialog shows first, otherwise the host
 * activity finishes.
 */
class BackCloseAction(private val cameraFragment: CameraFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (cameraFragment.isReady()) {
            CameraFragment.showCameraDialog(cameraFragment)
            return
        }
        cameraFragment.activity?.finish()
    }
}
