/*
 * A network callback shared by two owners. Id 0 writes connectivity to a NetworkMonitor, and any
 * other id writes it to a NetworkAwareState. After the base handler runs, connected is set to true
 * in onAvailable and to false in onLost. The owner must match the id, or the cast fails on the
 * first event.
 */
package app.subscribe.ui

import android.net.ConnectivityManager
import android.net.Network
import app.ads.config.NetworkAwareState

class NetworkCallback(
    private val self: Any,
    private val id: Int
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (id) {
            0 -> {
                super.onAvailable(network)
                (self as NetworkMonitor).connected = true
            }
            else -> {
                super.onAvailable(network)
                (self as NetworkAwareState).connected = true
            }
        }
    }

    override fun onLost(network: Network) {
        when (id) {
            0 -> {
                super.onLost(network)
                (self as NetworkMonitor).connected = false
            }
            else -> {
                super.onLost(network)
                (self as NetworkAwareState).connected = false
            }
        }
    }
}
