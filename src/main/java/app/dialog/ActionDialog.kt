/*
 * A modal dialog built from the iyqcz layout through data binding, whose confirm and cancel
 * buttons hand their clicks to router objects along with this dialog and an integer kind code. The
 * back key and outside touches do not close it. onCreate stores the binding so other code can
 * reach its views; until onCreate runs, binding is null. show does nothing when the owning
 * activity is finishing or destroyed.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.language.FormClickRouter
import app.language.SwitchClickRouter
import app.setting.SettingActivity
import com.galderio.translator.R
import com.galderio.translator.databinding.IyqczBinding

class ActionDialog(context: SettingActivity) : Dialog(context, R.style.BaseDialog) {
    var binding: IyqczBinding? = null
    var onConfirm: (() -> Unit)? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var r: View = this.layoutInflater.inflate(R.layout.iyqcz, null)
        val binding = DataBindingUtil.bind<IyqczBinding>(r)
        this.binding = binding
        val nullLayout = binding?.root
        // When bind returns null, the raw inflated view is kept, so setContentView still gets a
        // view.
        if (nullLayout != null) r = nullLayout
        setContentView(r)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
 
        binding?.confirmView?.setOnClickListener(FormClickRouter(this, 2))
        binding?.cancelView?.setOnClickListener(SwitchClickRouter(this, 1))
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
