package app.login

import android.widget.Toast
import app.subscribe.ui.ResultLambda
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User

/**
 * Result of the Alipay login started from the login page: on success the pay SDK is told and the
 * user info refreshed, after which the page closes with RESULT_OK; a failure shows a toast.
 */
class AlipayLoginCallback(private val activity: ALiLoginActivity) : LoginListener {
    override fun onStart() {
    }

    override fun onSuccess(user: User?) {
        PaySdk.onLoginSuccess()
        UserManager.updateUserInfo(user, ResultLambda(activity, 2))
    }

    override fun onError(code: Int, messageInfo: String, message: String) {
        Toast.makeText(activity, R.string.fail, Toast.LENGTH_SHORT).show()
    }
}
