package app.camera5

import app.camera.language.CameraFragment

/**
 * Confirmed in the leave dialog: deletes the photos taken here, then closes the camera screen.
 */
class ClearPhotosAction(private val cameraFragment: CameraFragment) : () -> Unit {
    override fun invoke() {
        cameraFragment.viewModel?.clearPhotos()
        cameraFragment.activity?.finish()
    }
}
