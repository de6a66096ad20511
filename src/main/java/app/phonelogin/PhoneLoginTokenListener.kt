/*
 * Handles results of the one-key phone login token flow. Code 600001 marks the auth page as
 * opened. Code 600000 caches the token and launches a backend login coroutine. Failures go to the
 * login callback, open the note login page and reset shared state in PhoneLoginManager. The same
 * class also works as a cursor grouping function, where the constructor argument is a map instead
 * of an Activity, so the role an instance plays decides what it must be given.
 */
package app.phonelogin

import android.app.Activity
import android.database.Cursor
import app.ads.config.ActivityHolder
import app.ads.config.LoginLogHolder
import app.ads.config.LoginNavigator
import app.ads.config.OneKeyLoginBlock
import app.ads.config.OneKeyLoginContext
import app.ads.config.OneKeyLoginRequest
import app.subscribe.ui.MultiActionLambda
import CoroutineKeys.CoroutineLauncher
import config.ConfigHolder
import picker.PickerCallback
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.data.OneKeyLoginRequestBean
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.Dispatchers
import login.LoginFlowHelper
import login.params.LoginApi
import login.phone.PhoneLoginManager

class PhoneLoginTokenListener(
    @JvmField val activity: Any? // 发起登录的 Activity，或 apply 中用于分组的 Map
) : PickerCallback.Function, TokenResultListener {

    // 按游标第一列的 id 分组收集后两列的字符串对
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        // Works only if this instance was built with a mutable map. The map is filled in place and
        // null is returned.
        val map = activity as MutableMap<Long, MutableSet<PickerCallback.KeyValue>>
        val cursor = input as Cursor
        // Reads from the cursor's current position to the end and leaves it open. Rows with the
        // same id share one set, created the first time that id appears.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            var set = map[id]
            if (set == null) {
                set = HashSet()
                map[id] = set
            }
            set.add(PickerCallback.KeyValue(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun onTokenSuccess(result: String) {

        // 解析 JSON 返回
        try {
            // Any parse or later failure goes to the catch below, which opens the note login page.
            val tokenRet = TokenRet.fromJson(result)
            LoginLogHolder.logInfo("PhoneLoginHelper", "tokenRet ${tokenRet.msg} ${tokenRet.code} ${tokenRet.token}")
            // 授权页启动成功回调
            if ("600001" == tokenRet.code) {
                PhoneLoginHelper.mPlCallback?.onAuthPageOpened()
                val message = "唤起授权页成功：$result"
                LoginLogHolder.log(message)
                // 记录授权页已唤起
                PhoneLoginManager.preLoginReady = true
            }

            // 授权成功回调
            if ("600000" == tokenRet.code) {
                // 日志记录
                val message = "获取token成功：$result"
                LoginLogHolder.log(message)

                // 缓存 token
                PhoneLoginManager.cachedKey = tokenRet.token

                // 构造后端登录请求体
                val requestBean = OneKeyLoginRequestBean().apply {
                    accessToken = PhoneLoginManager.cachedKey
                }

                // 实际登录请求
                PhoneLoginHelper.mRetrofit?.create(LoginApi::class.java)?.let { service ->
                    val hostActivity = activity as Activity
                    val scope = LoginFlowHelper.createIoChannel()
                    val dispatcher = Dispatchers.Main
                    val config = ConfigHolder()
                    config.block = OneKeyLoginRequest(service, requestBean)
                    config.activityHolder = ActivityHolder(hostActivity)
                    config.action = MultiActionLambda(hostActivity, 3)
                    // The context and the block get the same config object, so they share the
                    // request, the activity holder and the action set above.
                    CoroutineLauncher.launch(
                        scope,
                        OneKeyLoginContext(config),
                        0,
                        OneKeyLoginBlock(dispatcher, config),
                        2
                    )
                }
                LoginLogHolder.logInfo("PhoneLoginHelper", "token = ${PhoneLoginManager.cachedKey}")
                // Detaches the listener after any token success, whether or not the request was
                // launched.
                PhoneLoginManager.mPnHelper?.setAuthListener(null)
            }
        } catch (e: Exception) {
            LoginLogHolder.logTagged("PhoneLoginHelper", "onTokenSuccess catch Exception ${e.message}")
            e.printStackTrace()
            // 防御性跳转至登录页
            LoginNavigator.open(PlNoteLoginActivity.Companion, activity as Activity, 4)
        }
    }

    override fun onTokenFailed(code: String) {
        LoginLogHolder.logTagged("PhoneLoginHelper", "onTokenFailed：$code")

        PhoneLoginManager.mPnHelper?.hideLoginLoading()

        try {
            val tokenRet = TokenRet.fromJson(code)
            // 700000 is not treated as an error: it only fires onLoginEvent and skips the fallback
            // page. Any other code, or a null parse result, is reported as an error, with "-2"
            // standing in for a missing code and an empty message for a missing one.
            if ("700000" != tokenRet?.code) {
                // 登录失败时根据情况回调
                if (PhoneLoginManager.preLoginReady) {
                    PhoneLoginHelper.mPlCallback?.onLoginErrorEvent(
                        "one_key_login",
                        tokenRet?.code ?: "-2",
                        tokenRet?.code ?: "-2",
                        tokenRet?.msg ?: ""
                    )
                } else {
                    PhoneLoginHelper.mPlCallback?.onLoginError(
                        tokenRet?.code ?: "-2",
                        tokenRet?.msg ?: ""
                    )
                }

                LoginNavigator.open(PlNoteLoginActivity.Companion, activity as Activity, 4)
            } else {
                PhoneLoginHelper.mPlCallback?.onLoginEvent("one_key_login")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoginLogHolder.logTagged("PhoneLoginHelper", "onTokenFailed catch Exception：${e.message}")
            LoginNavigator.open(PlNoteLoginActivity.Companion, activity as Activity, 4)
        }

        // 重置状态
        PhoneLoginManager.preLoginReady = false
        PhoneLoginManager.mPnHelper?.quitLoginPage()
        PhoneLoginManager.mPnHelper?.setAuthListener(null)
    }
}
