/*
 * Shows a fixed forever-VIP message in the same success layout the auto-renewal dialog uses.
 * showDialog stores a callback, and handleClick dismisses the fragment and then runs it.
 */
package com.base.subscribe.module.product.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.click.SwitchClickListenerD
import com.base.subscribe.R

/**
 * 开通永久会员成功弹窗；关闭后交给 [onConfirm]。
 */
class ForeverVipBuySuccessDialog : DialogFragment() {

    /**
     * Null unless showDialog set it; handleClick then only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setThemeStyle(@StyleRes style: Int) {
        // Zero keeps the default style; call this before showDialog so it applies before the
        // dialog is built.
        if (style != 0) setStyle(STYLE_NO_TITLE, style)
    }

    /** Shows the dialog; [onConfirm] runs once it is closed. */
    fun showDialog(manager: FragmentManager, onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
        show(manager, "ForeverVipBuySuccessDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sub_dialog_vip_buy_success, container, false)
        // A fixed string resource here, unlike the auto-renewal dialog's expiry date.
        view.requireViewById<AppCompatTextView>(R.id.tv_buy_success_info).setText(R.string.sub_forever_vip_info)
        // Confirm and close get identical listeners, so the two views behave the same.
        view.requireViewById<View>(R.id.tv_buy_success_confirm).setOnClickListener(SwitchClickListenerD(this, 6))
        view.requireViewById<View>(R.id.iv_buy_success_close).setOnClickListener(SwitchClickListenerD(this, 6))
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): ForeverVipBuySuccessDialog = ForeverVipBuySuccessDialog()

        /** Either button: closes the dialog and hands on. */
        @JvmStatic
        fun handleClick(dialog: ForeverVipBuySuccessDialog, view: View) {
            // Dismisses without a state-loss exception, then hands on to the callback.
            dialog.dismissAllowingStateLoss()
            dialog.onConfirm?.invoke()
        }
    }
}
