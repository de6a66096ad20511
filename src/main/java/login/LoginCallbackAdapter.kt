/*
 * Base class for login callbacks that other code passes to the login flow. Most callbacks are
 * final no-ops, so subclasses cannot react to them. Only a successful login does work by default:
 * it notifies PaySdk. onError and onHuaweiLogin stay open for subclasses to override.
 */
package login

import androidx.annotation.CallSuper
import com.tools.pay.PaySdk
import login.params.LoginCallback

/**
 * 登录回调基类，以及默认基础行为处理
 */
open class LoginCallbackAdapter : LoginCallback {
    /**
     * Like the other final overrides here, this is a no-op that subclasses cannot replace, so
     * failures reach a subclass only through onError.
     */
    final override fun onLoginFailure(code: String, reason: String, msg: String) {
    }

    /**
     * Subclasses that override this must call super, or PaySdk.onLoginSuccess() is skipped after a
     * login.
     */
    @CallSuper
    override fun onLoginSuccess(type: String) {
        //自定义登录方式后，在实现这个接口的时候，记得调用super.onLoginSuccess()
        PaySdk.onLoginSuccess()
    }

    final override fun onLoginStart(type: String) {
    }

    final override fun onLoginComplete(type: String) {
    }

    /**
     * Open and empty by default; override this to handle login errors.
     */
    override fun onError(type: String, code: String, reason: String, msg: String) {
    }

    final override fun onAuthPrivacyClickListener() {
    }

    final override fun onUserPrivacyClickListener() {
    }

    final override fun onOtherLoginClickListener(type: String) {
    }

    final override fun onLaunchAuthorizationPage(type: String) {
    }

    final override fun onAuthorizationPageCallBack(type: String) {
    }

    final override fun onAuthorizationPageCallBackCloseClickListener() {
    }

    final override fun onAlipayTokenFail(aliCode: String, aliMsg: String) {
    }

    /**
     * The user picked Huawei login on the phone-login page; pages that offer it start the Huawei
     * flow here.
     */
    open fun onHuaweiLogin(type: String) {
    }
}
