package app.camera5

import app.camera.language.CameraFragment

/**
 * Keeps the mode tabs still while photos taken here are waiting to be cleared.
 */
class BackPressHandler(private val cameraFragment: CameraFragment) : CameraModeTabLayout.OnScrollInterceptListener {
    override fun intercept(): Boolean = cameraFragment.isReady()
}
