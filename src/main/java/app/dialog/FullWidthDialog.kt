/*
 * Shows R.layout.bknod at full screen width and content height. Back press and outside touches are
 * disabled, so the only way out is the handler given to ViewUtils.setOnClick for
 * auto_sub_info_dialog_bt, which calls dismiss().
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.concurrent.ViewUtils
import com.galderio.translator.R

class FullWidthDialog(context: Context) : Dialog(context, R.style.translucentDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bknod)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The attributes are edited in place; this takes effect because onCreate runs during the
        // first show, before the window is added with them.
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        ViewUtils.setOnClick<View>(findViewById(R.id.auto_sub_info_dialog_bt)) {
            dismiss()
        }
    }

    override fun show() {
        val activity = context as? android.app.Activity
        if (activity!= null && (activity.isFinishing || activity.isDestroyed)) { return }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            // 显示失败时忽略
        }
    }
}
