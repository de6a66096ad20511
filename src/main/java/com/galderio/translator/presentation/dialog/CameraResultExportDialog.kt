/*
 * Shows a bottom-anchored sheet with three tappable areas, save, share and copy, and passes each
 * tap to a caller-supplied callback along with this dialog instance. Callers are expected to open
 * it through showWithCallback, which stores the callback just before showing. The click handlers
 * read the callback field when the tap happens, so a null callback makes taps do nothing. The
 * window is dimmed, spans the full width at content height, and uses a bottom-sheet animation.
 */
package com.galderio.translator.presentation.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.tools.pay.honor.R
import app.concurrent.ViewUtils

class CameraResultExportDialog : androidx.fragment.app.DialogFragment() {

    /**
     * Each method receives the dialog so the handler can dismiss it. No tap dismisses the dialog
     * on its own.
     */
    interface CameraResultExportCallback {
        fun onCopy(dialog: CameraResultExportDialog)
        fun onSave(dialog: CameraResultExportDialog)
        fun onShare(dialog: CameraResultExportDialog)
    }

    var callback: CameraResultExportCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogAnim)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).let { dialog ->
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.app_camera_export_dialog)
            // The !! means a layout missing any of the three ids fails with a NullPointerException
            // while the dialog is being created.
            dialog.findViewById<FrameLayout>(R.id.cameraResultSaveImage)!!.apply {
                ViewUtils.setOnClick(this) {
                    callback?.onSave(this@CameraResultExportDialog)
                }
            }
            dialog.findViewById<FrameLayout>(R.id.cameraResultShare)!!.apply {
                ViewUtils.setOnClick(this) {
                    callback?.onShare(this@CameraResultExportDialog)
                }
            }
            dialog.findViewById<FrameLayout>(R.id.cameraResultCopy)!!.apply {
                ViewUtils.setOnClick(this) {
                    callback?.onCopy(this@CameraResultExportDialog)
                }
            }
            dialog.window?.setDimAmount(0.6f)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setStatusBarColor(Color.TRANSPARENT)
            val attributes = dialog.window?.attributes
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.setAttributes(attributes)
            dialog.window?.setWindowAnimations(R.style.BottomDialogWindowAnim)
            dialog
        }
    }

    fun showWithCallback(manager: FragmentManager, callback: CameraResultExportCallback) {
        // Showing after the FragmentManager has saved its state would throw on commit, so the call
        // is dropped. In that case the callback is not stored either.
        if (manager.isStateSaved) {
            return
        }
        // A second call while the dialog is already visible is ignored, and the first callback
        // stays in place.
        if (dialog?.isShowing == true) {
            return
        }
        this.callback = callback
        show(manager, CameraResultExportDialog::class.java.simpleName)
    }
}
