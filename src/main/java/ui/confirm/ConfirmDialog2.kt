/*
 * Shows a confirmation dialog that the back key and outside taps cannot close. Tapping the view
 * with id cancel dismisses it and then runs onConfirm; close only dismisses; show refuses to
 * appear over a finishing or destroyed activity.
 */
package ui.confirm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.tools.pay.honor.R
import renewal.coroutines.CancelSubscribeLambda

internal class ConfirmDialog2(private val ctx: Context, onConfirm: CancelSubscribeLambda) : Dialog(ctx, R.style.AppDialogStyle) {

    val onConfirm: () -> Unit = onConfirm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // The callback runs after dismiss(), so it sees the dialog already closed.
        findViewById<View>(R.id.cancel)?.setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
        findViewById<View>(R.id.close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        // 宿主Activity已结束或销毁时不再弹出
        if (ctx is Activity) {
            val activity = ctx as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        try {
            // If the window token is no longer valid, the exception is swallowed and the dialog
            // simply does not appear.
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

}
