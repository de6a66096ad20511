package core.holder

import android.app.Application
import core.params.Params

object AppHolder {
    init {
        // The native library loads once, on first access to AppHolder.
        System.loadLibrary("okhelper")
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
}
