/*
 * Shows a network error dialog that neither a tap outside nor the back key can close, so the user
 * must choose cancel or retry.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import app.subscribe.ui.BaseDialog
import app.subscribe.ui.BannerOrLoadingAction as RetryAction
import com.base.subscribe.R
import utils.onClick

class NetErrorDialog(context: Context, val retryCallback: RetryAction) :
    BaseDialog(context, R.style.AppDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置点击其他位置不关闭
        super.setCanceledOnTouchOutside(false)
        // 设置点击返回键不关闭
        super.setCancelable(false)
        setContentView(R.layout.net_error_dialog_layout)

        // Cancel only closes the dialog, and the retry callback is not called.
        findViewById<AppCompatTextView>(R.id.net_error_tv_cancel).onClick {
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.net_error_tv_retry).onClick {
            // The retry callback runs before the dismiss call, while the dialog is still showing.
            retryCallback.invoke()
            dismiss()
        }

    }

}
