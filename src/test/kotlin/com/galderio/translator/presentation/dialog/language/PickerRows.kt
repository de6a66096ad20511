package com.galderio.translator.presentation.dialog.language

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** What the language picker tests share: waiting on the pickers' lists and reading their rows. */
internal fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!what() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20)
    }
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
}

/** All text shown in [v] and its children, in order. */
internal fun texts(v: View): String = when (v) {
    is TextView -> v.text.toString()
    is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
    else -> ""
}

internal fun rows(recycler: RecyclerView): List<View> {
    recycler.measure(0, 0); recycler.layout(0, 0, 1080, 5000)
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

/** Language rows (a recent-list header row has no text here). */
internal fun named(recycler: RecyclerView) = rows(recycler).filter { texts(it).isNotEmpty() }
