/*
 * Shows a dialog, which outside touches can't close, whose body text holds two clickable links:
 * UserAgreementSpan opens the user agreement and PrivacyPolicySpan the privacy policy. Dialog runs
 * onCreate on the first show, so binding stays null until then. Confirm calls onDismiss and then
 * closes, so onDismiss must be set before that tap. Cancel only closes.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import agreement.AgreementLoginActivity
import app.concurrent.DebouncedClickListener
import com.galderio.translator.R
import com.galderio.translator.databinding.KmedpBinding

class AgreementDialog(context: AgreementLoginActivity) : Dialog(context, R.style.translucentDialog) {
    var binding: KmedpBinding? = null

    var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.kmedp, null)
        binding = DataBindingUtil.bind(view)
        // If bind yields null, the bare inflated view is shown and every binding?. step below is
        // skipped, so no text and no listeners are set.
        setContentView(binding?.root ?: view)
        setCanceledOnTouchOutside(false)
        val protocol = "《${context.getString(R.string.app_user_agreement)}》"
        val privacy = "《${context.getString(R.string.a_gltsf)}》"
        val fullText = context.getString(R.string.a_category_dqukm, privacy, protocol)
        val spannableString = SpannableString(fullText)
        // indexOf finds the first match, and a -1 would make setSpan throw. Example: a 7-character
        // protocol found at index 4 gets a span from 4 up to 11, end excluded.
        val protocolStart = fullText.indexOf(protocol)
        val privacyStart = fullText.indexOf(privacy)
        val protocolSpan = UserAgreementSpan(this)
        val privacySpan = PrivacyPolicySpan(this)
        spannableString.setSpan(protocolSpan, protocolStart, protocolStart + protocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacySpan, privacyStart, privacyStart + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight keeps a tapped link from showing a colored background.
        binding?.contentText?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        binding?.contentText?.text = spannableString
        // Without LinkMovementMethod, taps on the spans never reach their onClick.
        binding?.contentText?.movementMethod = LinkMovementMethod.getInstance()
        // cancelView closes without calling onDismiss.
        binding?.cancelView?.setOnClickListener(DebouncedClickListener(1000L) {
            dismiss()
        })
        binding?.confirmView?.setOnClickListener(DebouncedClickListener(1000L) {
            // confirmView runs onDismiss before closing, while the dialog is still showing.
            onDismiss?.invoke()
            dismiss()
        })

    }

    override fun show() {
        val activity = context as? android.app.Activity
        // When context is an Activity that is finishing or destroyed, the dialog is not shown.
        if (activity!= null && (activity.isFinishing || activity.isDestroyed)) { return }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // 显示失败时忽略
        }
    }
}
