package app.ads.config

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.subscribe.ui.DialogBindingLambda
import jy.login.VerifyLoginBinding

/**
 * The one-key login page's second confirmation: the protocols must be agreed to before logging in.
 * Agreeing runs [onAgree]; either button closes the dialog.
 */
class VerifyLoginDialog(context: Context, private val onAgree: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogBindingLambda(this, 1).invoke() as VerifyLoginBinding
        setContentView(binding.root)
        binding.cancel.setOnClickListener { dismiss() }
        binding.agree.setOnClickListener {
            dismiss()
            onAgree()
        }
    }
}
