package core.holder

import java.util.LinkedHashMap

/**
 * App facts the network helper adds to its requests.
 */
interface AppInfoSource {
    fun getAppName(): String
    fun getExtraParams(): LinkedHashMap<String, String>
    fun getDeviceId(): String
    fun release()
}
