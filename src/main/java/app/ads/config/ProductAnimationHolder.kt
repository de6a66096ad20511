package app.ads.config

import android.widget.ProgressBar

/**
 * Progress bar of the phone-login web page and whether its fade-out is running.
 */
class ProductAnimationHolder(@JvmField val progressBar: ProgressBar) {
    @JvmField
    var running: Boolean = false
}
