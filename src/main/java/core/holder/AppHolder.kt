package core.holder

import android.app.Application
import core.params.Params

object AppHolder {
    init {
        // The native library loads once, on first access to AppHolder.
        // Without it (e.g. on a host with no .so) the start goes on without native help.
        try {
            System.loadLibrary("okhelper")
        } catch (_: UnsatisfiedLinkError) {
        }
    }
    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var params: Params
    var config: HelperConfig?=null
    var debugMode: Boolean = false
    var ready: Boolean = false
    var enabled: Boolean = false
    var callback: AppInfoSource? = null

    /**
     * Called once the user has agreed to the privacy policy; from then on the helper is ready.
     */
    fun initConsent() {
        ready = enabled
    }
}
