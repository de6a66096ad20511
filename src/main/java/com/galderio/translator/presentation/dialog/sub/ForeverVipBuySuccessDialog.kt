/*
 * Shows a centred confirmation dialog whose only button closes it and then runs dismissCallback,
 * styled and placed like the auto-renewal dialog but without expiry text or a notification prompt.
 */
package com.galderio.translator.presentation.dialog.sub

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.galderio.translator.R
import concurrent.clickEffect
import concurrent.dpToPx

class ForeverVipBuySuccessDialog : DialogFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Only the button path calls this; back press and outside taps close the dialog without it.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MySubscribeSuccessDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_forever_vip_buy_success)
            // dismissAllowingStateLoss lets the button close the dialog even after the host's
            // state is saved, and the callback still runs.
            findViewById<AppCompatTextView>(R.id.dialog_forever_vip_buy_success_bt)!!
                .clickEffect { _, _ ->
                    dismissAllowingStateLoss()
                    dismissCallback?.invoke()
                }
            window?.apply {
                setDimAmount(0.6f)
                setGravity(Gravity.CENTER)
                statusBarColor =
                    Color.TRANSPARENT
                // The 100dp bottom padding on the decor view lifts the centred content above the
                // screen centre.
                decorView?.setPadding(
                    0, 0, 0, 100f.dpToPx()
                )
            }
            // attributes are read, changed and assigned back, so the window spans the full width
            // and wraps its content height.
            window?.attributes = window?.attributes?.apply {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window?.setWindowAnimations(R.style.MySubscribeSuccessDialogAnimStyle)
        }
        return dialog
    }
}
