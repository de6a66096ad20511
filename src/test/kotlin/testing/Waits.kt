package testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Moves the test clock [stepMs] at a time until [check] holds or 15 s of real time pass; tells whether it held. */
fun waitUntil(stepMs: Long = 600, check: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 15000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
        if (check()) return true
        Thread.sleep(50)
    }
    return check()
}

/** Moves the test clock 10 ms at a time until [done] holds; fails naming [what] after 10 s of real time. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}

/** Robolectric's default network has no internet capability, which the app's network check asks for. */
fun online() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    })
}

/** All text shown in [v] and its children, in order. */
fun texts(v: View): String = when (v) {
    is TextView -> v.text.toString()
    is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
    else -> ""
}

fun rows(recycler: RecyclerView): List<View> {
    recycler.measure(0, 0); recycler.layout(0, 0, 1080, 5000)
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

/** The rows of [recycler] that show text (a picker's recent-list header row has none). */
fun named(recycler: RecyclerView) = rows(recycler).filter { texts(it).isNotEmpty() }
