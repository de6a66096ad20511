/*
 * A single-argument callback whose behaviour depends on kind. Kinds 0 and 1 store a String result
 * into a shared Ref. Any other kind treats the argument as a logged-in user and closes the login
 * activity with a success result.
 */
package app.subscribe.ui

import android.app.Activity
import android.widget.Toast
import com.base.subscribe.R
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.login.ALiLoginActivity
import kotlin.jvm.internal.Ref

class ResultLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The caller reads target.element after the callback runs. A non-String argument
                // throws ClassCastException.
                target as Ref.ObjectRef<String>
                target.element = p1 as String
            }

            1 -> {
                target as Ref.ObjectRef<String>
                target.element = p1 as String
            }

            else -> {
                // The argument must be a UserInfo, but only the type check matters; its contents
                // are not used here.
                p1 as UserInfo
                target as ALiLoginActivity
                Toast.makeText(target, R.string.str_login_suc, Toast.LENGTH_SHORT).show()
                // setResult must come before finish, or the calling screen will not receive
                // RESULT_OK.
                target.setResult(Activity.RESULT_OK)
                target.finish()
            }
        }
    }
}
