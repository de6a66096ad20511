/*
 * Click handler that turns a tap into a copy request on the dialog's callback, and does nothing
 * when no callback is set.
 */
package com.galderio.translator.presentation.dialog

import android.view.View

/**
 * CAMERA相机结果界面选项
 */
class CameraExportDismissClick(val dialog: CameraResultExportDialog): ((View) -> Unit) {
    override fun invoke(v: View) {
        dialog.callback?.onCopy(dialog)
    }
}
