/*
 * Exposes the kotlinx IO dispatcher as a static field that Java code can read.
 */
package CoroutineKeys

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
