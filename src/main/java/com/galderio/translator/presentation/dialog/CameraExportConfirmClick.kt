/*
 * Click handler that turns a tap into a save request on the dialog's callback, and does nothing
 * when no callback is set.
 */
package com.galderio.translator.presentation.dialog

import android.view.View

class CameraExportConfirmClick(val dialog: CameraResultExportDialog): ((View) -> Unit) {
    override fun invoke(v: View) {
        dialog.callback?.onSave(dialog)
    }
}
