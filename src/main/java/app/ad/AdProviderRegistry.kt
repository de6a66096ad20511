/*
 * Maps ad provider types to providers; TYPE_NONE starts mapped to an AdActivityHandler.
 */
package app.ad

import app.ad.type.AdProviderType
import app.ad.lifecycle.AdActivityHandler
import app.ad.lifecycle.AdProvider

object AdProviderRegistry {
    val providers = HashMap<AdProviderType?, AdProvider>(8).apply {
        put(AdProviderType.TYPE_NONE, AdActivityHandler())
    }

    // Unregistered types fall back to the TYPE_NONE provider
    fun getProvider(type: AdProviderType?): AdProvider {
        // The !! throws NullPointerException if TYPE_NONE has been removed from the shared map.
        return providers[type] ?: providers[AdProviderType.TYPE_NONE]!!
    }
}
