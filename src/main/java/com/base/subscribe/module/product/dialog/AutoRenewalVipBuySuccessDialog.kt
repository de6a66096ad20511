/*
 * Shows a purchase-success dialog fragment with the VIP expiry date in yyyy-MM-dd form. showDialog
 * stores a callback before showing. The companion handlers dismiss the fragment and then run that
 * callback, and the close handler does exactly what the confirm handler does.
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
import app.language.ActionClickListener
import app.language.ConfirmClickListener
import com.base.subscribe.R
import com.base.subscribe.UserManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 开通自动续费会员成功弹窗：显示会员到期日；点按钮或关闭后交给 [onConfirm]。
 */
class AutoRenewalVipBuySuccessDialog : DialogFragment() {

    /**
     * Set only by showDialog; when it is null the handlers just dismiss.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setThemeStyle(@StyleRes style: Int) {
        // Zero keeps the default style. setStyle only takes effect if it runs before the dialog is
        // created, so call this before showDialog.
        if (style != 0) setStyle(STYLE_NO_TITLE, style)
    }

    /** Shows the dialog; [onConfirm] runs once it is closed. */
    fun showDialog(manager: FragmentManager, onConfirm: () -> Unit) {
        // Stored before show so that it is in place before any click can arrive.
        this.onConfirm = onConfirm
        show(manager, "AutoRenewalVipBuySuccessDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sub_dialog_vip_buy_success, container, false)
        // Treated as milliseconds by Date; a value of 0 or less leaves the info text empty rather
        // than showing a 1970 date.
        val expire = UserManager.vipExpireTimeTimestamp()
        view.requireViewById<AppCompatTextView>(R.id.tv_buy_success_info).text =
            if (expire > 0L) getString(R.string.sub_vip_expire_date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(expire))) else ""
        view.requireViewById<View>(R.id.tv_buy_success_confirm).setOnClickListener(ActionClickListener(this, 7))
        view.requireViewById<View>(R.id.iv_buy_success_close).setOnClickListener(ConfirmClickListener(this, 5))
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): AutoRenewalVipBuySuccessDialog = AutoRenewalVipBuySuccessDialog()

        /** The confirm button: closes the dialog and hands on. */
        @JvmStatic
        fun handleButtonClick(dialog: AutoRenewalVipBuySuccessDialog, view: View) {
            // This call does not throw once the host's state is saved. The fragment is dismissed
            // first, then the callback runs.
            dialog.dismissAllowingStateLoss()
            dialog.onConfirm?.invoke()
        }

        /** The close button: the same as confirming. */
        @JvmStatic
        fun handleCloseClick(dialog: AutoRenewalVipBuySuccessDialog, view: View) {
            // Delegates, so any change to the confirm path also changes closing.
            handleButtonClick(dialog, view)
        }
    }
}
