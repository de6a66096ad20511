package app.camera5

import android.view.View
import app.camera.TranslationQuotaHelper
import app.camera.language.CameraFragment
import app.camera3.ImagePreviewActivity
import com.galderio.translator.R

/**
 * Takes a photo and opens it in the camera translation preview. Without translation quota the
 * quota page opens instead.
 */
class TakePhotoAction(private val cameraFragment: CameraFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = view.context
        if (!TranslationQuotaHelper.canTranslate()) {
            CameraFragment.Companion.CameraTranslatorInit(context).invoke()
            return
        }
        cameraFragment.takePhoto(context, onImageSaved = { path ->
            // Kept so that leaving the screen can clear it.
            cameraFragment.viewModel?.photoPaths?.add(path)
            ImagePreviewActivity.Launcher.start(context, path, "takePhoto")
            cameraFragment.activity?.overridePendingTransition(
                R.anim.bottom_dialog_anim_enter,
                R.anim.menu_anim_exit_for_bottom_dialog
            )
        })
    }
}
