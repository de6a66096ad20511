/*
 * Shows a network-error dialog with a cancel button and a retry button. Cancel goes to
 * DismissOnTouch and retry to ConfirmOnTouch, and each is given this dialog. The callback passed
 * in is kept in the public retryCallback field.
 */
package app.dialog

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.concurrent.ViewUtils
import app.subscribe.ui.BaseDialog
import purchase.SingleProductActivity
import com.galderio.translator.R

class NetErrorDialog(ctx: SingleProductActivity, callback: () -> Unit) : BaseDialog(ctx, R.style.BaseDialog) {
    val retryCallback: () -> Unit = callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it only closes through the
        // handlers wired to its two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.layout_net_error)
        
        // The `!!` throws if layout_net_error lacks this id.
        val cancelBtn: AppCompatTextView = findViewById<AppCompatTextView>(R.id.net_error_tv_cancel)!!
        ViewUtils.setClickListener(cancelBtn, DismissOnTouch(this))
        
        val confirmBtn: AppCompatTextView = findViewById<AppCompatTextView>(R.id.net_error_tv_retry)!!
        ViewUtils.setClickListener(confirmBtn, ConfirmOnTouch(this))
    }
}
