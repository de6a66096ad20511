/*
 * Shows a fixed confirmation dialog whose title, message and both button labels come from string
 * resources set in onCreate. Back press and outside touches can't close it, so all click handling
 * sits on the cancel and confirm views. Those get a ClickDispatcher and a SwitchClickListenerC,
 * each built with this dialog and 3. show() skips a finishing or destroyed Activity context and
 * ignores BadTokenException.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.click.SwitchClickListenerC
import app.subscribe.ui.ClickDispatcher
import com.galderio.translator.R
import com.galderio.translator.databinding.JtmhgBinding

/**
 * 确认弹窗。
 */
class InfoConfirmDialog(context: Context) : Dialog(context, R.style.translucentDialog) {

    var binding: JtmhgBinding? = null

    var listener: ConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.jtmhg, null)
        binding = DataBindingUtil.bind(view)
        setContentView(binding?.root ?: view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding?.titleView?.setText(R.string.a_quit_edit)
        binding?.messageView?.setText(R.string.a_aexpm)
        binding?.cancelView?.setText(R.string.a_bqbzr)
        binding?.confirmView?.setText(R.string.a_category_bwcqk)

        binding?.cancelView?.setOnClickListener(ClickDispatcher(this, 3))

        binding?.confirmView?.setOnClickListener(SwitchClickListenerC(this, 3))
    }

    override fun show() {
        val activity = context as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // 显示失败时忽略
        }

    }

    /**
     * A one-method callback that a caller can implement and store in listener.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
