/*
 * A dialog for cancelling auto-renewal that cannot be cancelled, so it closes only by a dismiss
 * call. That call comes from the listener set in initView or from the static handleClick.
 */
package com.base.subscribe.template

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.base.subscribe.R
import com.base.subscribe.base.SubBaseCancelRenewalDialog

class SubDefaultCancelRenewalDialog(context: Context) : SubBaseCancelRenewalDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_auto_renewal_layout)
        // The back key and touches outside the dialog are both ignored.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    companion object {
        /** The cancel view: closes the dialog. */
        @JvmStatic
        fun handleClick(dialog: SubDefaultCancelRenewalDialog, view: View) {
            dialog.dismiss()
        }
    }

    private fun initView() {
        // If the layout has no cancel view, the safe call skips the listener.
        findViewById<AppCompatTextView>(R.id.cancel)?.setOnClickListener { view: View ->
            dismiss()
        }
    }
}
