// Stand-in for the pay SDK's server answer (com.tools.pay.net.BaseResponse).
package com.tools.pay.net

class BaseResponse(val code: Int, val message: Message?) {
    /** The answer's status line. */
    class Message(val code: Int, val text: String?) {
        fun isSuccess(): Boolean = code == 0
    }
}
