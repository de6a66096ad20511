package app.ads.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.subscribe.ui.NetworkCallback
import com.jywell.phonelogin.PhoneLoginHelper

/**
 * The phone-login side's twin of NetworkMonitor: one shared instance, made on first access, that
 * starts from the active network's internet capability and is kept current by NetworkCallback.
 */
class NetworkAwareState private constructor() {
    @Volatile
    var connected: Boolean = false

    init {
        val manager = PhoneLoginHelper.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager != null) {
            connected = manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            try {
                manager.registerDefaultNetworkCallback(NetworkCallback(this, 1))
            } catch (e: Exception) {
                // without updates the first reading stays
            }
        }
    }

    companion object {
        val instance: NetworkAwareState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkAwareState() }
    }
}
