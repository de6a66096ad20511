package com.galderio.translator.presentation.dialog.language

import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** What the language picker tests share: waiting on the pickers' lists. */
internal fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!what() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20)
    }
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
}
