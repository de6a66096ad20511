package app.login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import app.subscribe.ui.AgreementClickListener
import app.subscribe.ui.BaseDialog
import com.base.subscribe.R

/**
 * Asks the user to accept the privacy policy before logging in. The policy title opens the
 * policy page; agreeing runs [loginAction], and either button closes the dialog.
 */
class PrivacyDialog(context: Context) : BaseDialog(context, R.style.CustomDialog) {

    /** Started when the user agrees; nothing happens without one. */
    var loginAction: (() -> Any)? = null

    /** The privacy policy page. */
    val privacyUrl: String = context.getString(com.galderio.translator.R.string.lywvb)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subui_dialog_privacy)
        val policy = "《" + context.getString(R.string.str_privacy_policy) + "》"
        val message = context.getString(R.string.subui_privacy_login_message, policy)
        val start = message.indexOf(policy)
        val text = SpannableString(message)
        text.setSpan(AgreementClickListener(this), start, start + policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<AppCompatTextView>(R.id.subui_privacy_message)?.apply {
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<AppCompatTextView>(R.id.subui_privacy_agree)?.setOnClickListener {
            dismiss()
            loginAction?.invoke()
        }
        findViewById<AppCompatTextView>(R.id.subui_privacy_cancel)?.setOnClickListener { dismiss() }
    }
}
