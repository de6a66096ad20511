/*
 * Receives the images chosen in the picker and, when at least one arrives, opens
 * CameraResultActivity with the whole list and the tag "takePhoto".
 */
package app.home

import app.camera4.CameraResultActivity
import app.media.picker.ImageSelectionListener
import com.galderio.translator.common.base.BaseBindingActivity
import com.media.picker.bean.ImageMedia

/** 相册选取图片后的回调，选中图片不为空时跳至结果预览。 */
class ImagePickCallback(val activity: BaseBindingActivity<*>) : ImageSelectionListener {
    override fun onImagesPicked(imageMedias: ArrayList<ImageMedia>) {
        imageMedias.forEach { image ->
            try {
                activity.simpleClassName
            } catch (_: Exception) { }
        }

        // An empty list launches nothing, so the current activity stays on screen.
        if (imageMedias.isNotEmpty()) {
            CameraResultActivity.Launcher.start(activity, "takePhoto", imageMedias)
        }
    }
}
