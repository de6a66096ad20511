/*
 * Inflates the Alipay login layout and looks up its four required views in a fixed order. A
 * binding is built only when every view is present.
 */
package com.base.sub

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R

/**
 * View binding of sub_activity_ali_login (支付宝登录页).
 */
class AliLoginBinding(
    private val rootView: View,
    val back: AppCompatImageView,
    val agreementCheckBox: AppCompatCheckBox,
    val tvProtocol: AppCompatTextView,
    val btnLogin: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): AliLoginBinding {
            // The layout is inflated with no parent, so the caller must attach the returned root
            // itself.
            val root = inflater.inflate(R.layout.sub_activity_ali_login, null, false)
            // id always holds the view currently being looked up, so the failure message names the
            // first one missing.
            var id = R.id.ali_login_back
            // A null lookup leaves the run block early, which skips the return and falls through
            // to the throw below.
            run {
                val back = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@run
                id = R.id.ali_login_agreement
                val agreement = ViewBindings.findChildViewById<AppCompatCheckBox>(root, id) ?: return@run
                id = R.id.ali_login_protocol
                val protocol = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                id = R.id.ali_login_button
                val button = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@run
                return AliLoginBinding(root, back, agreement, protocol, button)
            }
            // This line is reached only after a failed lookup. For example, if ali_login_protocol
            // is absent, id still holds that id and its resource name appears in the message.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
