package remote

import android.os.RemoteException
import anet.channel.bytes.ByteArray
import anetwork.channel.aidl.DefaultFinishEvent
import anetwork.channel.aidl.ParcelableHeader

/**
 * Network listener on the other side of a binder: gets the response code and headers, the body
 * chunks and the finish event that repeater.RequestRepeater forwards.
 */
interface RemoteCallback {
    /** Listener flags; bit 0x8 asks for the body chunks as they arrive. */
    @Throws(RemoteException::class)
    fun getFlags(): Int

    @Throws(RemoteException::class)
    fun onResponseCode(code: Int, header: ParcelableHeader)

    @Throws(RemoteException::class)
    fun onDataReceived(code: Int, seq: Int, data: ByteArray?)

    @Throws(RemoteException::class)
    fun onFinished(event: DefaultFinishEvent)
}
