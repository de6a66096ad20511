/*
 * Receives network change, loss and availability callbacks for the text-translate fragment; each
 * callback reads the owner's simple class name and, where given, the network type's string form.
 */
package app.translator

import com.galderio.translator.common.utils.NetChangeObserver

import app.translate.TextTranslateFragment

class NetChangeListener(
    private val owner: TextTranslateFragment
) : NetChangeObserver.Listener {
    override fun onNetworkChanged(networkType: NetChangeObserver.NetType) {
        owner::class.java.simpleName
        networkType.toString()
    }

    override fun onNetworkLost() {
        owner::class.java.simpleName
    }

    override fun onNetworkAvailable(networkType: NetChangeObserver.NetType) {
        owner::class.java.simpleName
        networkType.toString()
    }
}
