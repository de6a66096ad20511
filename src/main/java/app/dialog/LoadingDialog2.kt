/*
 * Shows R.layout.bknkq in a dialog that neither back press nor outside touches can cancel. All
 * click handling sits on closeView, whose listener is a SwitchClickListenerD built with this
 * dialog and 3. binding stays null until onCreate runs on the first show. show() is skipped for a
 * finishing or destroyed Activity context.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.click.SwitchClickListenerD
import com.galderio.translator.R
import com.galderio.translator.databinding.BknkqBinding

/**
 * 不可取消的弹窗。
 */
class LoadingDialog2(context: Context) : Dialog(context, R.style.translucentDialog) {

    var binding: BknkqBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.bknkq, null)
        binding = DataBindingUtil.bind(view)
        setContentView(binding?.root ?: view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding?.closeView?.setOnClickListener(SwitchClickListenerD(this, 3))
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
}
