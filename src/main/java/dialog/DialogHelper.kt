package dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.dialog.PrivacyDialog
import com.galderio.translator.R

/**
 * Shows the privacy policy on first start. Agree or disagree closes it and tells [callback];
 * back and outside touches do nothing, so an answer is needed.
 */
class DialogHelper(private val activity: Activity) {

    var callback: PrivacyDialog.PrivacyListener? = null

    var dialog: Dialog? = null

    fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        val d = Dialog(activity)
        d.setContentView(R.layout.dialog_privacy)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        d.findViewById<View>(R.id.privacy_agree)?.setOnClickListener {
            d.dismiss()
            callback?.onAgree()
        }
        d.findViewById<View>(R.id.privacy_disagree)?.setOnClickListener {
            d.dismiss()
            callback?.onDisagree()
        }
        dialog = d
        d.show()
    }
}
