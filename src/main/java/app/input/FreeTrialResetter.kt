package app.input

import app.camera.SkuTrialChecker
import app.prefs.CountDownPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hidden reset of the about screen (non-VIP): forgets when the default trial offer's countdown
 * started, so the offer counts down again the next time it is shown.
 */
class FreeTrialResetter(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CountDownPreferences.instance.putLong2("qqfyg_key_start_time${SkuTrialChecker.defaultSkuId}", -1)
    }
}
