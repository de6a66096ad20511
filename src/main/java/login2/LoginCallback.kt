/*
 * Login listener for AgreementLoginActivity whose start, success and error callbacks all have
 * empty bodies, so login events cause no action here and the held activity is not referenced.
 */
package login2

import agreement.AgreementLoginActivity
import com.tools.pay.LoginListener
import com.tools.pay.entity.User

/**
 * LoginActivity 的登录回调实现
 */
class LoginCallback(private val activity: AgreementLoginActivity) : LoginListener {
    override fun onSuccess(user: User?) {
    }

    override fun onError(code: Int, message: String, stackTrace: String) {
    }

    override fun onStart() {

    }
}
