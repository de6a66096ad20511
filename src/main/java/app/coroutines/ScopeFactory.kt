package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ScopeFactory {
    /** A scope that lives as long as the app; one failed child does not cancel the others. */
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
