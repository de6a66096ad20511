package app.ads.config

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.language.ConfirmClickListener
import app.language.SwitchClickListener
import jy.login.DialogLoginWarnLayoutBinding

/**
 * Phone-login warning dialog (layout dialog_login_warn_layout): agree runs [onConfirm] and
 * closes, cancel just closes.
 */
class ProductCountDownInitializer(context: Context) : Dialog(context) {
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewFactory(this, 1)() as DialogLoginWarnLayoutBinding
        setContentView(binding.root)
        // Unlisted styles of both routers fall to this dialog.
        binding.agree.setOnClickListener(ConfirmClickListener(this, -1))
        binding.cancel.setOnClickListener(SwitchClickListener(this, -1))
    }
}
