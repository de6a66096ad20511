package app.ads.config

import config.ConfigHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the config's request, then hands its answer to the config's activityHolder on [dispatcher].
 * A thrown request goes to the launch's exception handler (OneKeyLoginContext).
 */
class OneKeyLoginBlock(
    private val dispatcher: CoroutineDispatcher,
    private val config: ConfigHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = config.block?.invoke()
        withContext(dispatcher) {
            config.activityHolder?.invoke(result)
        }
    }
}
