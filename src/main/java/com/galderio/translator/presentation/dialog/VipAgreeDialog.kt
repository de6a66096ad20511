/*
 * Bottom-sheet agreement dialog for a subscription, which builds its message from skuDetail with
 * tappable agreement titles. Auto-renewal items show price, period and two linked titles. Other
 * items show one centered linked title. The close icon and the action button are wired through
 * ViewUtils.bindClick to click objects that hold this fragment. skuDetail must be assigned before
 * the dialog is created, because onCreateDialog is the only place that reads it. The static
 * openAgreementPage opens the service agreement in WebViewActivity.
 */
package com.galderio.translator.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.camera.AppUtils
import com.galderio.translator.R
import app.concurrent.AppContextHolder
import app.concurrent.ViewUtils
import app.dialog.VipAgreeActionSpan
import app.dialog.VipAgreeClickSpan
import app.dialog.VipAgreeDismissClick
import app.dialog.VipAgreeUrlSpan
import app.setting.WebViewActivity
import com.galderio.translator.entity.sub.SkuDetail

class VipAgreeDialog: DialogFragment() {

    companion object {

        const val defaultStyle = DialogFragment.STYLE_NORMAL

        @JvmStatic
        fun openAgreementPage(dialog: VipAgreeDialog) {
            val bundle = Bundle().apply {
                putString(
                    "url", dialog.resources.getString(
                        R.string.service_agreement_url
                    )
                )
                putString(
                    "title",
                    dialog.getString(R.string.service_agreement_title)
                )
            }
            dialog.activity?.let {
                WebViewActivity.start(it, bundle)
            }
        }

    }


    /**
     * When this is null, the message view keeps whatever text the layout defines.
     */
    var skuDetail: SkuDetail? = null
    var callback: VipAgreeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is set in onCreate so it is already in place when super.onCreateDialog builds
        // the dialog.
        setStyle(defaultStyle, R.style.BottomDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog ?: return dialog

        // Back and outside taps cannot close the dialog, so only the close icon or the action
        // button can leave it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setContentView(R.layout.dialog_vip_arrange)

        dialog.window?.setDimAmount(0.6f)
        dialog.window?.setGravity(Gravity.BOTTOM)

        val lp = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        lp?.windowAnimations = R.style.BottomDialogAnimation

        // The modified attributes must be assigned back to the window before the width, height and
        // animation take effect.
        dialog.window?.attributes = lp

        // The !! throws a NullPointerException if the layout lacks this id.
        val closeIcon = dialog.findViewById<AppCompatImageView>(R.id.vip_agree_title_iv_close)!!
        ViewUtils.bindClick(closeIcon, VipAgreeDismissClick(this@VipAgreeDialog))

        val title = dialog.findViewById<AppCompatTextView>(R.id.vip_agree_tv_msg)!!

        skuDetail?.let {
            if (it.isAutoRenewalItem) {
                val price = AppUtils.formatPrice(it.sku.subscribePrice.toString())

                val period = it.renewalPeriod

                // Wrapping the title in 《》 gives indexOf a distinct marker. A title "Terms"
                // becomes "《Terms》", and the span covers all of it, brackets included.
                val info = "《${getString(R.string.service_agreement_title)}》"
                val autoRenewalText = "《${getString(R.string.vip_auto_renew_title)}》"

                val format = AppContextHolder.formatString(
                    R.string.va_text_f, price, period, info, autoRenewalText
                )

                val sp = SpannableString(format)

                // indexOf finds the first match. Both markers must occur in the formatted text,
                // otherwise start is -1 and setSpan throws IndexOutOfBoundsException.
                val renewalStart = format.indexOf(autoRenewalText, 0)
                val serviceStart = format.indexOf(info, 0)

                val urlSpan = VipAgreeUrlSpan(this@VipAgreeDialog)
                val actionSpan = VipAgreeActionSpan(this@VipAgreeDialog)

                // The auto-renewal title takes the URL span, and the service agreement title takes
                // the action span.
                sp.setSpan(
                    urlSpan, renewalStart, renewalStart + autoRenewalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    actionSpan, serviceStart, serviceStart + info.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // A transparent highlight hides the colored flash when a span is pressed.
                title.highlightColor =
                    ContextCompat.getColor(title.context, R.color.transparent)
                title.text = sp
                // Without this movement method, the text view does not route taps to clickable
                // spans.
                title.movementMethod = LinkMovementMethod.getInstance()

            } else {
                // In a non-renewal item only the service agreement title is clickable, and the
                // text is centered.
                val info = "《${getString(R.string.service_agreement_title)}》"

                val url = AppContextHolder.formatString(R.string.va_text_unlimited_f, info)

                val sp = SpannableString(url)
                val urlSpan = VipAgreeClickSpan(this@VipAgreeDialog)

                val start = url.indexOf(info, 0)

                sp.setSpan(
                    urlSpan, start, start + info.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                title.gravity = Gravity.CENTER
                title.highlightColor =
                    ContextCompat.getColor(title.context, R.color.transparent)

                title.text = sp

                title.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        val action = dialog.findViewById<AppCompatTextView>(R.id.vip_agree_title_tv_sub)!!
        // The action handler receives both the fragment and the created Dialog instance.
        ViewUtils.bindClick(action, VipAgreeClickAction(this@VipAgreeDialog, dialog))

        return dialog
    }


    interface VipAgreeCallback {
        fun onAgree()
    }
}
