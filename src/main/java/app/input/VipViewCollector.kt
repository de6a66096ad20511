package app.input

import app.camera.SubscriptionManager
import app.setting.AboutActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Refreshes the account's VIP state when the about screen opens, so its hidden test actions
 * (see FormClickRouter action 7) see the current state.
 */
class VipViewCollector(private val activity: AboutActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SubscriptionManager.queryUser()
    }
}
