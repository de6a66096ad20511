package androidx.constraintlayout.core.state

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.base.subscribe.UserManager
import com.base.subscribe.module.product.MultProductFragment

/**
 * Window insets: 1 makes the status-bar spacer view (target) as tall as the status bar.
 * Activity result: 2 is the multi-product page's login screen; once signed in, the product kept
 * before login is paid with the selected channel.
 */
class O_2(private val target: Any, private val kind: Int) :
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val spacer = target as View
        val params = spacer.layoutParams
        params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        spacer.layoutParams = params
        return insets
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                val fragment = target as MultProductFragment
                // A login left unfinished pays nothing.
                if (!UserManager.isLogin()) return
                fragment.doPay(fragment.selectedProduct, fragment.getSelectedPayChannel())
            }
        }
    }
}
