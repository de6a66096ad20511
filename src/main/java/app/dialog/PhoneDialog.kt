/*
 * A dialog that shows a phone number and an online time, with one button that opens the dialer
 * with the number filled in and another that closes the dialog. The constructor's activity is kept
 * in a private context field, which the call button uses to start the dial intent and show uses to
 * check the activity's state.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.concurrent.setOnClick
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.UktyaBinding

class PhoneDialog(
    ctx: BaseBindingActivity<*>,
    private val phone: String,
    private val onlineTime: String
) : Dialog(ctx, R.style.BaseDialog) {
    private val context: Context = ctx
    var binding: UktyaBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var r: View = this.layoutInflater.inflate(R.layout.uktya, null)
        val binding = DataBindingUtil.bind<UktyaBinding>(r)
        this.binding = binding
        val nullLayout = binding?.root
        if (nullLayout != null) r = nullLayout
        setContentView(r)

        binding?.phoneView?.text = phone
        binding?.onlineTimeView?.text = onlineTime

        // 拨打电话
        binding?.callView?.setOnClick {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI only fills the number into the dialer and does not
                // place the call. Any exception, such as having no app that handles the intent, is
                // swallowed.
                intent.data = Uri.parse("tel:$phone")
                context.startActivity(intent)
            } catch (e: Exception) {}
        }

        // 关闭
        binding?.closeView?.setOnClick { dismiss() }
    }

    override fun show() {
        // Returns without showing when the activity is finishing or destroyed; a BadTokenException
        // from super.show is ignored.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
