/*
 * When invoked, opens ALiLoginActivity from the fragment's context. If the fragment has no
 * context, nothing is started.
 */
package app.subscribe.ui

import android.content.Intent
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.SubFeatureFragment

class LoginNavigationAction(val fragment: SubFeatureFragment) : Function0<Unit> {
    override fun invoke() {
        val context = fragment.context
        context?.startActivity(Intent(context, ALiLoginActivity::class.java))
    }


}
