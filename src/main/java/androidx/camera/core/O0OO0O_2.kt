package androidx.camera.core

import com.galderio.translator.common.utils.NetChangeObserver
import com.galderio.translator.entity.Language
import com.galderio.translator.presentation.dialog.language.CameraLanguageDialogVM
import com.galderio.translator.presentation.dialog.language.LanguageEvent

/**
 * Deferred task shared by several screens; kind picks what it carries.
 * kind 1: starts a [NetChangeObserver] with its listener.
 * kind 2: posted 10 ms after the camera language list, hands the recent languages (already marked
 * selected) to the dialog as its recent row.
 */
class O0OO0O_2(private val one: Any, private val two: Any, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> (one as NetChangeObserver).register(two as NetChangeObserver.Listener)
            2 -> (one as CameraLanguageDialogVM).mutableState.value = LanguageEvent.ShowRecentListEvent(two as List<Language>)
        }
    }
}
