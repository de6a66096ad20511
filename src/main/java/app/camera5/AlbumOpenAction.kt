package app.camera5

import android.view.View
import app.camera.TranslationQuotaHelper
import app.camera.language.CameraFragment

/**
 * Opens the system image picker; the picked image goes to the camera translation preview.
 * Without translation quota the quota page opens instead.
 */
class AlbumOpenAction(private val cameraFragment: CameraFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!TranslationQuotaHelper.canTranslate()) {
            CameraFragment.Companion.CameraTranslatorInit(view.context).invoke()
            return
        }
        cameraFragment.pickImageLauncher.launch("image/*")
    }
}
