/*
 * A confirm/cancel dialog from the fyd layout: cancel only dismisses, while confirm runs the
 * optional onConfirm callback and then dismisses. Outside touches do not close it, but
 * setCancelable is never called, so back still can. show does nothing for a finishing or destroyed
 * activity, and it swallows any Throwable that super.show throws.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.concurrent.setOnClick
import com.galderio.translator.R

class ConfirmCancelDialog(context: FragmentActivity, private val onConfirm: (() -> Unit)?) : Dialog(context, R.style.BaseDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.fyd)

        // Both dimensions wrap content, so the window takes only the size the layout needs.
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        findViewById<View>(R.id.multiple_tv_cancel).setOnClick {
            dismiss()
        }
        findViewById<View>(R.id.multiple_tv_confirm).setOnClick {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun show() {
        val activity = context
        if (activity is Activity) {
            if (activity.isFinishing || activity.isDestroyed) return
        }
        try {
            super.show()
        } catch (e: Throwable) {
        }
    }
}
