package app.camera5

import android.Manifest
import android.os.Build
import android.view.View
import app.camera.TranslationQuotaHelper
import app.camera.language.CameraFragment
import app.home.ImagePickCallback
import app.media.picker.MediaPickerLauncher
import app.permission.PermissionRequester
import com.galderio.translator.common.base.BaseBindingActivity

/**
 * Opens the system image picker; the picked image goes to the camera translation preview. In the
 * several-pictures mode it opens the media picker, whose picks go to the several-image result.
 * Without translation quota the quota page opens instead.
 */
class AlbumOpenAction(private val cameraFragment: CameraFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!TranslationQuotaHelper.canTranslate()) {
            CameraFragment.Companion.CameraTranslatorInit(view.context).invoke()
            return
        }
        // The mode tab's second choice picks several pictures for the several-image result.
        val activity = cameraFragment.activity as? BaseBindingActivity<*>
        if (cameraFragment.viewModel?.selectedTab == 1 && activity != null) {
            val read = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            PermissionRequester(cameraFragment).permission(read).start { granted, _, _ ->
                if (granted) MediaPickerLauncher(MediaPickerLauncher.Options().apply { context = activity }).launch(ImagePickCallback(activity))
            }
            return
        }
        cameraFragment.pickImageLauncher.launch("image/*")
    }
}
