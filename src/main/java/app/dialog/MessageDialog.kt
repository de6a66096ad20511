/*
 * A title-and-message dialog built through data binding that neither back nor outside touches can
 * close. Its confirm and cancel buttons pass their clicks to router objects along with this dialog
 * and a kind code. The binding exists only after onCreate, which Dialog runs on create or on the
 * first show, so setTitle and setMessage do nothing if called earlier. MessageListener declares
 * the confirm and cancel hooks that can be stored in listener. show skips finishing or destroyed
 * activities and ignores BadTokenException.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.language.AliPayClickRouter
import app.language.SwitchClickListener
import com.galderio.translator.R
import com.galderio.translator.databinding.JtmhgBinding

class MessageDialog(context: Context) : Dialog(context, R.style.BaseDialog) {
    var binding: JtmhgBinding? = null

    fun setTitle(value: String) {
        this.binding?.titleView?.text = value
    }
    fun setMessage(value: String) {
        this.binding?.messageView?.text = value
    }
    var listener: MessageListener? = null

    interface MessageListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var r: View = this.layoutInflater.inflate(R.layout.jtmhg, null)
        val binding = DataBindingUtil.bind<JtmhgBinding>(r)
        this.binding = binding
        val nullLayout = binding?.root
        // When bind returns null, the raw inflated view is used, so the content view is always
        // set.
        if (nullLayout != null) r = nullLayout
        setContentView(r)

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        this.binding?.confirmView?.setOnClickListener(AliPayClickRouter(this, 2))
        this.binding?.cancelView?.setOnClickListener(SwitchClickListener(this, 2))
    }

    override fun show() {
        val activity = context
        if (activity is Activity) {
            if (activity.isFinishing || activity.isDestroyed) return
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // the window can no longer be shown
        }
    }
}
