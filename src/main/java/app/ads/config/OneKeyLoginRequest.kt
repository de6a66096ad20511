package app.ads.config

import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.data.OneKeyLoginRequestBean
import com.jywell.phonelogin.data.OneKeyLoginResultBean
import login.params.LoginApi

/**
 * Posts the one-key login token to the login server and returns its answer.
 */
class OneKeyLoginRequest(
    private val service: LoginApi,
    private val body: OneKeyLoginRequestBean
) : suspend () -> OneKeyLoginResultBean? {
    override suspend fun invoke(): OneKeyLoginResultBean? =
        service.login(PhoneLoginHelper.params.appId, PhoneLoginHelper.params.appKey, "android", 1, body)
}
