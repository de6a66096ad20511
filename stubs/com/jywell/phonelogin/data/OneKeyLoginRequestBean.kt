// Stand-in for the phone-login SDK's login request body (com.jywell.phonelogin.data.OneKeyLoginRequestBean).
package com.jywell.phonelogin.data

class OneKeyLoginRequestBean {
    var phoneNumber: String? = null
    var verifyCode: String? = null
    var accessToken: String? = null
}
