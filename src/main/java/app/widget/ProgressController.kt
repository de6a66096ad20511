package app.widget

import android.widget.ProgressBar

/** Holds the page-load progress bar of a web page; release() lets go of it when the page closes. */
class ProgressController(progressBar: ProgressBar?) {
    var progressBar: ProgressBar? = progressBar
        private set

    fun release() {
        progressBar?.animate()?.cancel()
        progressBar = null
    }
}
