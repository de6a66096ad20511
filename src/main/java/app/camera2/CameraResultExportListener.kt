/*
 * Handles the save, share and copy choices of the camera result export dialog, each working on the
 * fragment the activity is currently showing. Saving writes that fragment's original bitmap as a
 * JPEG, with a file name built from the current time in milliseconds. Sharing and copying use the
 * fragment's translated text and show a warning toast instead when that text is missing. Each
 * callback dismisses the dialog at its end, even when there was no fragment or no data to act on.
 */
package app.camera2

import android.graphics.Bitmap
import android.text.TextUtils
import app.camera4.CameraResultActivity
import app.concurrent.ClipboardHelper
import app.concurrent.ImageFileNames
import app.concurrent.ImageSaver
import app.concurrent.StringResourceProvider
import app.concurrent.ToastUtils2
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.CameraResultExportDialog

/**
 * CameraResultExportListener
 *
 * Callbacks of CameraResultExportDialog:
 *   - onSave(dialog)  -> save current fragment's bitmap as an image
 *   - onShare(dialog) -> share current fragment's translation text
 *   - onCopy(dialog)  -> copy current fragment's translation text to clipboard
 */
class CameraResultExportListener(private val activity: CameraResultActivity) :
    CameraResultExportDialog.CameraResultExportCallback {
    /**
     * Nothing is written and no toast is shown when there is no current fragment or it has no
     * original bitmap.
     */
    override fun onSave(dialog: CameraResultExportDialog) {
        val fragment = activity.getCurrentFragment()
        var source: Bitmap? = null
        if (fragment != null) {
            source = fragment.originalBitmap
            if (source != null) {
                val mFilePath = ImageSaver.saveBitmap(
                    fragment.requireContext(),
                    source,
                    ImageFileNames.create(System.currentTimeMillis()),
                    Bitmap.CompressFormat.JPEG
                )
                // The success toast depends only on saveBitmap returning a non-null path.
                if (mFilePath != null) {
                    ToastUtils2.show(StringResourceProvider.get(R.string.save_success))
                }
            }
        }
        dialog.dismiss()
    }

    override fun onShare(dialog: CameraResultExportDialog) {
        val fragment = activity.getCurrentFragment()
        if (fragment != null) {
            // TextUtils.isEmpty is true for a null mediaBean, a null mTranContent and an empty
            // string alike, so all three lead to the warning.
            if (TextUtils.isEmpty(fragment.mediaBean?.mTranContent)) {
                val noTextResult = StringResourceProvider.get(R.string.no_text_result_warning)
                // The extra null check lets the compiler smart-cast noTextResult to a non-null
                // String for show.
                if (!TextUtils.isEmpty(noTextResult) && noTextResult != null) {
                    ToastUtils2.show(noTextResult)
                }
            } else {
                StringResourceProvider.share(
                    fragment.requireContext(),
                    fragment.mediaBean?.mTranContent
                )
            }
        }
        dialog.dismiss()
    }

    override fun onCopy(dialog: CameraResultExportDialog) {
        val fragment = activity.getCurrentFragment()
        if (fragment != null) {
            if (TextUtils.isEmpty(fragment.mediaBean?.mTranContent)) {
                val noTextResult = StringResourceProvider.get(R.string.no_text_result_warning)
                if (!TextUtils.isEmpty(noTextResult) && noTextResult != null) {
                    ToastUtils2.show(noTextResult)
                }
            } else {
                // The toast comes first; the copy itself runs only when the fragment is attached
                // and has a context.
                ToastUtils2.show(R.string.copy_success)
                val context = fragment.context
                if (context != null) {
                    ClipboardHelper.copy(context, fragment.mediaBean?.mTranContent)
                }
            }
        }
        dialog.dismiss()
    }
}
