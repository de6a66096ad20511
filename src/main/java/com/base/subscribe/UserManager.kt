package com.base.subscribe

import android.content.Context
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The pay account of this device: who is logged in, and the VIP state the pay SDK last answered.
 * VIP is only ever what the billing says; a login by itself grants nothing.
 */
object UserManager {
    private const val SP_NAME = "sub_user_info"
    private const val KEY_LOGIN_ID = "login_id"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The account as last fetched; null until the first fetch. */
    @Volatile
    var localUserInfo: UserInfo? = null
        private set

    @Volatile
    private var loginId: String? = null

    @Volatile
    private var loginIdLoaded = false

    fun isLogin(): Boolean = !loginId().isNullOrEmpty()

    fun isVip(): Boolean = localUserInfo?.isVip == true

    fun isForeverVip(): Boolean = localUserInfo?.isForeverVip == true

    /** When the membership ends, in milliseconds; -1 for a forever membership, 0 for none. */
    fun vipExpireTimeTimestamp(): Long = localUserInfo?.vipExpireTimeTimestamp ?: 0L

    /** Asks the pay SDK for the account's state and keeps the answer; null when it can't be had. */
    suspend fun queryUser(): UserInfo? {
        val vip = runCatching { PaySdk.isOnSubscribe() }.getOrNull() ?: return null
        val id = loginId()
        // The membership's end comes with the billing's subscription answer (-1: forever).
        val expire = if (vip) runCatching { PaySdk.querySubscribeInfo() }.getOrNull()?.vipExpireTime ?: 0L else 0L
        val info = UserInfo(
            openId = id,
            name = id.orEmpty(),
            nickName = id.orEmpty(),
            isVip = vip,
            isForeverVip = expire == -1L,
            vipExpireTimeTimestamp = expire,
        )
        localUserInfo = info
        return info
    }

    /** Fetches the account again; [callback] gets it (null on failure) on the main thread. */
    fun fetchUserInfo(callback: (UserInfo?) -> Unit) {
        scope.launch {
            callback(queryUser())
        }
    }

    /** Keeps the account a login returned, then fetches its state for [callback]. */
    fun updateUserInfo(user: User?, callback: (UserInfo?) -> Unit) {
        if (user != null) {
            setLoginId(user.id)
        }
        fetchUserInfo(callback)
    }

    /** Forgets the logged-in account; true once done. */
    suspend fun logout(): Boolean {
        setLoginId(null)
        localUserInfo = localUserInfo?.copy(openId = null, name = "", nickName = "", avatar = "")
        return true
    }

    private fun loginId(): String? {
        if (!loginIdLoaded) {
            loginId = prefs()?.getString(KEY_LOGIN_ID, null)
            loginIdLoaded = true
        }
        return loginId
    }

    private fun setLoginId(id: String?) {
        loginId = id
        loginIdLoaded = true
        prefs()?.edit()?.putString(KEY_LOGIN_ID, id)?.apply()
    }

    /** The module's preferences; null before the module is started. */
    private fun prefs() = runCatching {
        SubInitManager.appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }.getOrNull()
}
