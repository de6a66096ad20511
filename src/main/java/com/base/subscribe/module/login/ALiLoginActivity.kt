/*
 * Sets up the login screen: it reads the two agreement page addresses from the launching intent,
 * closes on back, hands the login button to AliPayClickRouter, and builds the agreement sentence
 * so that the user protocol and privacy policy titles inside it carry their own span objects. The
 * spans are found by searching the formatted sentence for the bracketed titles, so they work
 * whatever order or wording the string resource uses.
 */
package com.base.subscribe.module.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import app.language.AliPayClickRouter
import app.subscribe.ui.PrivacyPolicyClickListener
import app.subscribe.ui.ProtocolLinkClick
import com.base.sub.AliLoginBinding
import com.base.subscribe.R

/**
 * 支付宝登录页：勾选协议后用支付宝登录，登录成功返回 RESULT_OK。
 */
class ALiLoginActivity : AppCompatActivity() {

    lateinit var viewBinding: AliLoginBinding

    /** Pages the agreement links open (extras "privacyUrl" and "protocolUrl"). */
    var privacyUrl: String = ""
    var protocolUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AliLoginBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // A missing extra comes back as null and is stored as an empty text, so the fields are
        // never null.
        privacyUrl = intent.getStringExtra("privacyUrl").orEmpty()
        protocolUrl = intent.getStringExtra("protocolUrl").orEmpty()

        viewBinding.back.setOnClickListener { finish() }
        // Login needs the agreement ticked; otherwise the privacy dialog asks first.
        viewBinding.btnLogin.setOnClickListener(AliPayClickRouter(this, 3))

        // The titles are wrapped in 《》 before formatting, so the same bracketed text can be
        // searched for in the finished sentence to find where each span starts.
        val protocol = "《${getString(R.string.sub_user_protocol)}》"
        val privacy = "《${getString(R.string.sub_privacy_policy)}》"
        val text = getString(R.string.sub_ali_login_agreement, protocol, privacy)
        val spannable = SpannableString(text)
        val protocolStart = text.indexOf(protocol)
        val privacyStart = text.indexOf(privacy)
        // indexOf returns -1 when the resource text does not contain the title, and that span is
        // then left out rather than placed at a bad range.
        if (protocolStart >= 0) {
            spannable.setSpan(ProtocolLinkClick(this, 0), protocolStart, protocolStart + protocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyStart >= 0) {
            spannable.setSpan(PrivacyPolicyClickListener(this, 0), privacyStart, privacyStart + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewBinding.tvProtocol.text = spannable
        // Without LinkMovementMethod, spans in a TextView do not receive taps.
        viewBinding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
    }
}
