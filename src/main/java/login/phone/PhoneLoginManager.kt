/*
 * Keeps shared state for one-key phone login and starts the accelerated login. On first access the
 * object reads nine strings and drawables from resources and passes them in order to uiConfig, so
 * PhoneLoginHelper.application must be available by then. accelerateOneKeyLogin reads isLogined,
 * mHasPreGotNum and mTokenJson, which other code must set beforehand, and moves mHasPreGotNum to
 * mStateOne before launching the work.
 */
package login.phone

import ads.AdDebugLog
import app.ads.config.AccelerateLoginBlock
import app.ads.config.CoroutineDispatchers
import login.LoginConfig
import app.ads.config.LoginLogHolder
import app.channels.CoroutineChannels
import app.scope.AppScope
import android.text.TextUtils
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.R
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import CoroutineKeys.CoroutineLauncher
import CoroutineKeys.DispatcherHolder
import login.params.LoginLoadState

object PhoneLoginManager {

    var mPnHelper: PhoneNumberAuthHelper? = null

    // 是否已经点击过一键登录 防止重复点击
    var isLogined = true

    var loadState = LoginLoadState(-1)

    /**
     * 界面上的配置
     */
    val f = AdDebugLog.getStringRes(R.string.str_pl_str_protocol)
    val s = AdDebugLog.getStringRes(R.string.str_pl_privacy_policy)
    val t = AdDebugLog.getStringRes(R.string.str_pl_phone_one_key_login)
    val fo = AdDebugLog.getStringRes(R.string.str_pl_code_login_title)
    val fi = PhoneLoginHelper.application.resources.getDrawable(R.drawable.ic_pl_sms_login)
    val si = AdDebugLog.getStringRes(R.string.str_pl_verify_dialog_title)
    val se = AdDebugLog.getStringRes(R.string.str_pl_one_key_login_agree)
    val sev = PhoneLoginHelper.application.resources.getDrawable(R.drawable.pl_shape_second_dialog_cancel_bg)
    val eig = AdDebugLog.getStringRes(R.string.str_pl_one_key_login_cancel)

    val uiConfig = CoroutineDispatchers(f, s, t, fo, fi, si, se, sev, eig)


    var preLoginReady = false
    var loginConfig: CoroutineChannels? = null
    var networkConfig: LoginConfig? = null
    var cachedKey: String? = null

    /**
     * 取号状态 state == 1 表示正在获取取号信息中
     */
    val mStateOne = 1
    val mStateTwo = 2
    /**
     * 0 means no fetch is running; the values 1 and 2 make accelerateOneKeyLogin return early.
     */
    var mHasPreGotNum = 0

    /**
     * 获取当前取号信息
     */
    var mTokenJson = ""

    fun accelerateOneKeyLogin(f : Boolean) {
        try {
            //防止重复点击
            if (isLogined && !f) {
                LoginLogHolder.d("PhoneLoginHelper", "accelerateOneKeyLogin isLogined")
                return
            }
            // 防止加速与取号重复调用
            if (mHasPreGotNum == mStateOne || mHasPreGotNum == mStateTwo) {
                LoginLogHolder.d("PhoneLoginHelper", "accelerateOneKeyLogin mHasPreGotNum = $mHasPreGotNum")
                return
            }
            if (TextUtils.isEmpty(mTokenJson)) {
                LoginLogHolder.d("PhoneLoginHelper", "accelerateOneKeyLogin mTokenJson = null")
                return//不加速
            }
            // Only a token result whose code is the literal "600024" starts the accelerated login;
            // setting mStateOne before launching makes a repeat call stop at the state check
            // above.
            if ("600024" == TokenRet.fromJson(mTokenJson).code) {
                mHasPreGotNum = mStateOne
                CoroutineLauncher.launch(AppScope.get(), DispatcherHolder.io, 0, AccelerateLoginBlock(), 2)
            }
        } catch (e: Exception) {
            // Any failure, including a mTokenJson that TokenRet cannot parse, is printed and
            // swallowed; the call ends without rethrowing.
            e.printStackTrace()
        }
    }
}
