package app.input

import app.concurrent.ToastUtils2
import app.setting.AboutActivity
import com.galderio.translator.R

/**
 * Result of clearing the test VIP from the about screen: tells the user whether it worked.
 */
class ClearTestVipLambda(private val activity: AboutActivity) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (activity.isFinishing) return
        ToastUtils2.show(if (done) R.string.clear_test_vip_done else R.string.clear_test_vip_failed)
    }
}
