// Stand-in for the phone-login SDK's entry point (com.jywell.phonelogin.PhoneLoginHelper).
// Sign-in always refuses: there is no login server (mRetrofit stays null) and the number-auth SDK gives no one-key token.
package com.jywell.phonelogin

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.phonelogin.PhoneLoginTokenListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import login.phone.PhoneLoginManager
import login.params.KeyParams
import login.params.PhoneLoginParams
import login.params.ProtocolParams
import retrofit2.Retrofit

object PhoneLoginHelper {
    /** App identity sent with every login request. */
    class Params(val appId: String, val appKey: String)

    /** Links shown on the login pages. */
    class Protocols(val serviceUrl: String, val privacyUrl: String)

    lateinit var application: Application
    var isLogPrint: Boolean = false
    lateinit var params: Params
    lateinit var mProtocolParams: Protocols

    /** Login server client; none here, so every SMS or verify request fails as a network error. */
    var mRetrofit: Retrofit? = null
    var mPlCallback: PlCallback? = null

    var oneKeyUiLayout: Int = -1
        private set
    var bottomBtnShow: Pair<Boolean, Boolean> = Pair(false, false)
        private set
    var showPrivateDialogForHuawei: Boolean = false
        private set

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(
        app: Application,
        loginParams: PhoneLoginParams,
        logPrint: Boolean,
        keyParams: KeyParams,
        protocolParams: ProtocolParams
    ) {
        application = app
        isLogPrint = logPrint
        params = Params(loginParams.pkg, keyParams.key)
        mProtocolParams = Protocols(protocolParams.userProtocolUrl, protocolParams.privacyProtocolUrl)
    }

    fun setOneKeyUiLayout(layout: Int) {
        oneKeyUiLayout = layout
    }

    fun setSmsUiStyle(style: Int, titleColor: Int, buttonColor: Int) {
    }

    fun setBottomBtnShow(
        show: Pair<Boolean, Boolean>,
        firstText: String? = null,
        secondText: String? = null,
        enabled: Pair<Boolean, Boolean>? = null
    ) {
        bottomBtnShow = show
    }

    fun setShowPrivateDialogForHuawei(show: Boolean) {
        showPrivateDialogForHuawei = show
    }

    /** [callback] is the app's login callback; its methods are called by name. */
    fun setLoginCallBack(callback: Any?) {
        mPlCallback = callback?.let { PlCallback(it) }
    }

    /**
     * Asks the number-auth SDK for a one-key token with the app's token listener; that SDK refuses
     * here, and the listener reports the error and opens the SMS page (which refuses too). Before
     * init there is nothing to ask: the refusal comes straight through the callback.
     */
    fun startOneKeyLogin(activity: Activity) {
        if (!::application.isInitialized) {
            mainHandler.post {
                mPlCallback?.onLoginFailure("one_key_login", "-1", "-1", "one-key login unavailable")
            }
            return
        }
        val helper = PhoneNumberAuthHelper.getInstance(activity, PhoneLoginTokenListener(activity))
        PhoneLoginManager.mPnHelper = helper
        helper.getLoginToken(activity, 5000)
    }

    fun closeLoginPage() {
    }
}
