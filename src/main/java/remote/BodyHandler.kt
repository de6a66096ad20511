package remote

import android.os.IBinder
import android.os.IInterface

/**
 * Request body handler passed across a binder (descriptor "anetwork.channel.aidl.ParcelableBodyHandler").
 */
interface BodyHandler : IInterface {
    class Holder {
        /** Handler living in another process, reached through its binder. */
        class Proxy(private val remote: IBinder) : BodyHandler {
            override fun asBinder(): IBinder = remote
        }
    }
}
