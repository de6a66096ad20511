package app.input

import app.setting.ImagePickActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Picks one more photo for the feedback form (the caller checks the limit of 3).
 */
class FetchMoreTask(completion: Continuation<*>?, private val page: ImagePickActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchCoroutine(page)(scope)
    }
}
