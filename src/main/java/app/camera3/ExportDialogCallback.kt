/*
 * Answers the three buttons of the export dialog. Copy and share pass actions to the preview
 * activity's view model, and save writes the page's bitmap to the gallery. Saving runs at once
 * from Android 10 on, or when storage write permission is granted. Otherwise a permission
 * explanation dialog shows, and its listener receives the same save action.
 */
package app.camera3

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import app.camera.AppUtils
import app.concurrent.ImageFileNames
import app.concurrent.ImageSaver
import app.concurrent.ToastUtils2
import app.listener.PermissionDialogListener
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.CameraResultExportDialog
import com.galderio.translator.presentation.dialog.LikePermissionDecDialog

/**
 * 单图翻译结果的导出：复制、分享译文，或把译图保存到相册（旧系统先申请存储权限）。
 */
class ExportDialogCallback(
    private val activity: ImagePreviewActivity,
    private val view: View
) : CameraResultExportDialog.CameraResultExportCallback {

    override fun onCopy(dialog: CameraResultExportDialog) {
        activity.viewModel?.handleAction(TranslateAction.CopyAction)
        dialog.dismiss()
    }

    override fun onShare(dialog: CameraResultExportDialog) {
        // ShowLanguageAction is the view model's share of the translated text.
        activity.viewModel?.handleAction(TranslateAction.ShowLanguageAction)
        dialog.dismiss()
    }

    override fun onSave(dialog: CameraResultExportDialog) {
        // Dismissed first, so a permission dialog that follows does not show with the export
        // dialog still behind it.
        dialog.dismiss()
        val save = ExportCallback(activity)
        // From Android 10 on MediaStore needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            AppUtils.hasPermission(view.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            save()
        } else {
            LikePermissionDecDialog.LikePermissionDecFactory.newInstance(
                R.string.camera_storage_permission_title,
                R.string.camera_storage_permission_reason
            ).showWithCallback(activity.supportFragmentManager, PermissionDialogListener(activity, save))
        }
    }

    /**
     * Saves the translated image shown on the page as a JPEG; without one nothing is saved.
     */
    class ExportCallback(private val activity: ImagePreviewActivity) : () -> Unit {
        override fun invoke() {
            // Checked with as?, so a background that is not a BitmapDrawable ends the save without
            // an error.
            val bitmap = (activity.backgroundDrawable as? BitmapDrawable)?.bitmap ?: return
            val uri = ImageSaver.saveBitmap(
                activity,
                bitmap,
                ImageFileNames.create(System.currentTimeMillis()),
                Bitmap.CompressFormat.JPEG
            )
            // A null uri means nothing was written, and no toast is shown then.
            if (uri != null) {
                ToastUtils2.show(R.string.save_success)
            }
        }
    }
}
