/*
 * Defines a Retrofit interface with two suspending POST calls, one to send a login SMS and one to
 * log in. Both take the same four query parameters and the same request bean as the JSON body, and
 * both return a nullable result bean.
 */
package login.params

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import com.jywell.phonelogin.data.OneKeyLoginRequestBean
import com.jywell.phonelogin.data.OneKeyLoginResultBean

interface LoginApi {
    /**
     * The leading slash makes this path resolve from the host root of the Retrofit base URL, not
     * from any path segment in it.
     */
    @POST("/api/v1/user/send/login/sms")
    suspend fun sendLoginSms(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean?
    
    @POST("/api/v1/user/login")
    suspend fun login(
        @Query("pkg") pkg: String,
        @Query("tk") tk: String,
        @Query("os") os: String,
        @Query("type") type: Int,
        @Body body: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean?
}
