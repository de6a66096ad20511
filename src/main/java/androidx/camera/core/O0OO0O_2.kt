package androidx.camera.core

import com.galderio.translator.common.utils.NetChangeObserver

/**
 * Deferred task shared by several screens; kind picks what it carries.
 * kind 1: starts a [NetChangeObserver] with its listener.
 */
class O0OO0O_2(private val one: Any, private val two: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (one as NetChangeObserver).register(two as NetChangeObserver.Listener)
        }
    }
}
