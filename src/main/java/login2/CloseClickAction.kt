/*
 * Click handler that finishes the given AgreementLoginActivity whenever the view it is attached to
 * is clicked.
 */
package login2

import agreement.AgreementLoginActivity
import android.view.View

/**
 * 点击后关闭 Activity。
 */
class CloseClickAction(private val activity: AgreementLoginActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.finish()
    }
}
