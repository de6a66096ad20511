package app.concurrent

import android.view.View

/** Click listener that ignores a click on the same view within interval ms of the last one. */
class DebouncedClickListener(interval: Long, block: (View) -> Unit) : SafeClickListener(interval) {
    private val action = block

    override fun onThrottledClick(view: View) {
        action(view)
    }
}
