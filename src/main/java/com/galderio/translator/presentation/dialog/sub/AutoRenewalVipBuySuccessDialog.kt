/*
 * Shows a centred dialog whose text includes the vipExpireTimeTimestamp value formatted as
 * yyyy-MM-dd, with a prompt that asks for notification permission. onCreateDialog wires the views
 * and keeps the prompt in pushTipView, and onResume then shows that prompt only while
 * notifications are disabled. Tapping the prompt requests POST_NOTIFICATIONS if it is not granted
 * and sets pendingPushAccess. The next onResume that finds notifications enabled logs a success
 * event and clears the flag, so each request is counted as a success at most once.
 */
package com.galderio.translator.presentation.dialog.sub

import app.analytics.Analytics
import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.camera.SubscriptionManager
import com.galderio.translator.R
import com.base.subscribe.UserManager
import app.concurrent.AppContextHolder
import app.subscribe.ui.DateFormatter
import concurrent.clickEffect
import concurrent.dpToPx

class AutoRenewalVipBuySuccessDialog : DialogFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Runs only after the button dismisses the dialog; closing it with back or an outside tap does
     * not call it.
     */
    var dismissCallback: (() -> Unit)? = null
    var pushTipView: AppCompatTextView? = null
    var pendingPushAccess: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or it has no
        // effect.
        setStyle(STYLE_NORMAL, R.style.MySubscribeSuccessDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_auto_renewal_vip_buy_success)
            // dismissAllowingStateLoss lets the button work even after the host's state is saved,
            // where dismiss() would throw. The !! makes a layout without this id fail when the
            // dialog is created.
            findViewById<AppCompatTextView>(R.id.dialog_auto_vip_buy_success_bt)!!
                .clickEffect { _, _ ->
                    dismissAllowingStateLoss()
                    dismissCallback?.invoke()
                }
            // The date is filled in once, when the dialog is built, so a later change to the
            // expiry timestamp only shows in a new dialog.
            findViewById<AppCompatTextView>(R.id.dialog_auto_vip_buy_success_tv_info)!!.text =
                AppContextHolder.getString(
                    R.string.dialog_auto_renewal_vip_buy_success_bill_info,
                    DateFormatter.formatDate(
                        UserManager.vipExpireTimeTimestamp(),
                        "yyyy-MM-dd"
                    )
                )
            pushTipView = findViewById(R.id.tv_push_tips)
            // The tap acts only when the permission is missing; with the permission granted, it
            // does nothing.
            pushTipView?.clickEffect { _, _ ->
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        // No result callback is handled here; onResume finds out the result by
                        // rechecking whether notifications are enabled.
                        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1002)
                    } catch (e: Exception) {
                        // a failed permission request is ignored
                    }
                    // The flag is set even if the request threw, so the success event depends only
                    // on notifications later becoming enabled, including through system settings.
                    pendingPushAccess = true
                    Analytics.logEvent(
                        activity, "push_access_request", null
                    )
                }
            }
            window?.apply {
                setDimAmount(0.6f)
                setGravity(Gravity.CENTER)
                // The transparent status bar and the 100dp bottom padding on the decor view lift
                // the centred content above the screen centre.
                statusBarColor =
                    Color.TRANSPARENT
                decorView?.setPadding(
                    0, 0, 0, 100f.dpToPx()
                )
            }
            // attributes are read, changed and assigned back, so the window spans the full width
            // and takes the height of its content.
            window?.attributes = window?.attributes?.apply {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window?.setWindowAnimations(R.style.MySubscribeSuccessDialogAnimStyle)
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the fragment is detached, since context is null then.
        context?.let { currentContext ->
            val notificationsEnabled =
                NotificationManagerCompat.from(currentContext).areNotificationsEnabled()
            pushTipView?.let {
                // Visibility follows the app-level notification switch, not just the runtime
                // permission, so the prompt reappears whenever notifications are turned off.
                it.isVisible = !notificationsEnabled
            }

            // Example: a tap sets the flag, the user grants, and on return this logs once and
            // clears the flag; a later resume logs nothing.
            if (pendingPushAccess && notificationsEnabled) {
                Analytics.logEvent(AppContextHolder.instance, "push_access_request_success", null)
                pendingPushAccess = false
            }
        }
    }

}
