package app.camera

import com.base.subscribe.bean.UserInfo

/**
 * Hands a fetched account to [block]; lets callers pass a plain lambda where
 * UserManager.fetchUserInfo wants a callback.
 */
class UserInfoCallbackWrapper(private val block: (UserInfo?) -> Unit) : (UserInfo?) -> Unit {
    override fun invoke(info: UserInfo?) {
        block(info)
    }
}
