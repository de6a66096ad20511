/*
 * Shows the agreement login page. It builds a sentence in which the privacy and service agreement
 * titles are clickable spans that open WebViewActivity, and binds back, title and container clicks
 * to separate actions. Alipay login goes through the companion method, which checks the network
 * first. Each time the window gains focus, an event is posted on the default EventBus.
 */
package agreement

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.click.SwitchClickListenerD
import app.concurrent.AppContextHolder
import app.concurrent.NetworkUtil
import app.concurrent.ToastUtils2
import app.concurrent.ViewUtils
import app.dialog.LoadingDialog3
import app.history.ui.InsetsPaddingListener
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.DssafBinding
import com.galderio.translator.entity.event.MsgAnyEvent
import com.tools.pay.PaySdk
import org.greenrobot.eventbus.EventBus
import login2.CloseClickAction
import login2.LoginCallback
import login2.ShowConfirmDialogAction

/**
 * 协议登录页.
 */
class AgreementLoginActivity : BaseBindingActivity<DssafBinding>(R.layout.dssaf) {

    companion object {

        /**
         * 支付宝登录，无网络时提示
         */
        @JvmStatic
        fun loginWithAlipay(activity: AgreementLoginActivity) {
            // When offline, only a toast is shown and PaySdk is never called.
            if (!NetworkUtil.isConnected(AppContextHolder.context)) {
                ToastUtils2.showToast(R.string.flterl)
                return
            }
            PaySdk.loginAlipay(activity, LoginCallback(activity))
        }
    }

    private val loadingDialog by lazy { LoadingDialog3(this, false) }

    override fun initViews() {
        val viewBinding = binding ?: return
        viewBinding.rootLayout?.let { ViewCompat.setOnApplyWindowInsetsListener(it, InsetsPaddingListener(it, 1)) }

        val yszcStr = "《" + getString(R.string.zcxieyi2) + "》"
        val fwxyStr = "《" + getString(R.string.fuwuxieyi) + "》"
        // Both bracketed titles are inserted into the format string, so the format string must
        // contain both placeholders for the indexOf calls below to find each title.
        val allStr = getString(R.string.yzjir, yszcStr, fwxyStr)
        val spanStr = SpannableString(allStr)
        val yszcIndex = allStr.indexOf(yszcStr)
        val fwxyIndex = allStr.indexOf(fwxyStr)
        val yszcLinkSpan = PrivacyLinkSpan(this@AgreementLoginActivity)
        val fwxyLinkSpan = ProtocolLinkSpan(this@AgreementLoginActivity)
        // Each span covers its title including the brackets. For example, a 4-character title
        // found at index 10 spans 10 to 16; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // out of the link.
        spanStr.setSpan(yszcLinkSpan, yszcIndex, yszcIndex + yszcStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(fwxyLinkSpan, fwxyIndex, fwxyIndex + fwxyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        viewBinding.titleText?.run {
            highlightColor = ContextCompat.getColor(this@AgreementLoginActivity, R.color.protocol_link_highlight)
            text = spanStr
            // Without LinkMovementMethod, the TextView would not pass taps to the spans' onClick
            // methods.
            setMovementMethod(LinkMovementMethod.getInstance())
        }

        viewBinding.backIcon?.let { ViewUtils.bindClick(it, CloseClickAction(this)) }

        viewBinding.titleText?.setOnClickListener(SwitchClickListenerD(this, 11))

        viewBinding.frameContainer?.let { ViewUtils.bindClick(it, ShowConfirmDialogAction(this)) }
    }

    override fun onDestroy() {
        // Reading isShowing creates the lazy dialog if it was never used; dismissing it before
        // super keeps its window from outliving the activity.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // This runs on every focus gain, such as returning from a link page, so the event can
            // be posted many times.
            EventBus.getDefault().post(MsgAnyEvent(8))
        }
    }

    abstract class LinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This runs after super, so the fixed color and the removed underline replace the
            // ClickableSpan defaults.
            ds.color = Color.parseColor("#2782FF")
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }
}
