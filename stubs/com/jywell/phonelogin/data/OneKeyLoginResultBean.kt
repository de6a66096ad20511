// Stand-in for the phone-login SDK's login answer (com.jywell.phonelogin.data.OneKeyLoginResultBean).
package com.jywell.phonelogin.data

class OneKeyLoginResultBean {
    /** Status of the answer; code 200 is success. */
    class Message(var code: Int = 0, var messageInfo: String? = null)

    var message: Message? = null
    var token: String? = null
}
