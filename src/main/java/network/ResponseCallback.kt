package network

import anet.channel.bytes.ByteArray
import anetwork.channel.aidl.DefaultFinishEvent

/**
 * Callbacks of one network request: response code with headers, body chunks, finish.
 */
interface ResponseCallback {
    fun onResponseCode(code: Int, map: @JvmSuppressWildcards Map<String, List<String>>)

    fun onDataReceive(statusCode: Int, sessionId: Int, byteArray: ByteArray)

    fun onFinish(finishEvent: DefaultFinishEvent)
}
