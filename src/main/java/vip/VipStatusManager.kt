package vip

import app.camera.SubscriptionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VipStatusManager {

    /**
     * Re-reads the VIP state, from the server first when [fromServer], and hands it to [onResult]
     * on the main thread. A failed query leaves the stored state, so it never grants VIP.
     */
    fun refresh(onResult: (Boolean) -> Unit, fromServer: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            if (fromServer) {
                try {
                    SubscriptionManager.queryUser()
                } catch (e: Exception) {
                    // keep the stored state
                }
            }
            onResult(SubscriptionManager.isVip())
        }
    }
}
