/*
 * A loading dialog from the sword_dialog layout whose progress view is shown or hidden according
 * to visible. Outside touches do not close it. show does nothing when the owning activity is
 * finishing or destroyed, and it ignores BadTokenException.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.galderio.translator.R
import com.airbnb.lottie.LottieAnimationView

class LoadingDialog3(context: Context, private val visible: Boolean) : Dialog(context, R.style.BaseDialog) {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.sword_dialog)
        findViewById<LottieAnimationView>(R.id.lottiView)
        // GONE rather than INVISIBLE, so the hidden view takes no layout space. The safe call
        // skips a view that is missing.
        findViewById<View>(R.id.progress_bar_view_model)?.setVisibility(if (visible) View.VISIBLE else View.GONE)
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
