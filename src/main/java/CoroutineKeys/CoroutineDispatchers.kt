package CoroutineKeys

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The kotlinx dispatchers under the names the app uses. */
object CoroutineDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val Default: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val Main: CoroutineDispatcher = Dispatchers.Main

    /** The background dispatcher for short jobs. */
    @JvmField
    val scheduler: CoroutineDispatcher = Dispatchers.Default
}
