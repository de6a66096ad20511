package app.ad

import ads.AppContext
import app.ad.type.AdProviderType
import app.prefs.CacPrefs
import android.content.Context
import app.ad.lifecycle.AdManager

class AdSdkInitializer(private val context: Context) {
    suspend fun initialize() {
        if (AdHelper.initialized) return
        // Registered before both loops so this provider also gets onInit and onRelease.
        AdProviderRegistry.providers[AdProviderType.TYPE_PANGLE] = AdManager()
        AdProviderRegistry.providers.forEach {
            it.value.onInit(context)
        }
        try {
            AdConfigHolder.loadAdConfig()
        } catch (e: Exception) {
            // a failed config load does not stop initialization
        }
        AdProviderRegistry.providers.forEach {
            it.value.onRelease(context)
        }
        // Ad consent follows the stored consent on every start, whichever of this and the splash finishes first.
        if (CacPrefs.instance.getBoolean2("qqfyg_key_uapy", false)) {
            AppContext.initialize(null, true)
        }
        // The flag and callback follow the config load, even when it failed.
        AdHelper.initialized = true
        AdHelper.initCallback?.invoke()
    }
}
