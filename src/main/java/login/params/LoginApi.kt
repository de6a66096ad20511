package login.params

import O0Oo00.O0O0OOO
import O0Oo00.OO00O0O
import O0Oo00.OO0O0O0
import com.jywell.phonelogin.data.OneKeyLoginRequestBean
import com.jywell.phonelogin.data.OneKeyLoginResultBean

/**
 * Both calls take the same parameters and request body and differ only in path.
 */
interface LoginApi {
    /**
     * The result is nullable, so callers must handle null.
     */
    @OO00O0O("/api/v1/user/send/login/sms")
    suspend fun sendLoginSms(
        @OO0O0O0("pkg") pkg: String,
        @OO0O0O0("tk") tk: String,
        @OO0O0O0("os") os: String,
        @OO0O0O0("type") type: Int,
        @O0O0OOO body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean?
    
    @OO00O0O("/api/v1/user/login")
    suspend fun login(
        @OO0O0O0("pkg") pkg: String,
        @OO0O0O0("tk") tk: String,
        @OO0O0O0("os") os: String,
        @OO0O0O0("type") type: Int,
        @O0O0OOO body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean?
}
