package app.ads.config

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Puts the bar back to its idle state once the fade-out finishes.
 */
class ProductProgressEndListener(private val holder: ProductAnimationHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.progressBar.clearAnimation()
        holder.progressBar.progress = 0
        holder.progressBar.visibility = View.GONE
        holder.running = false
    }
}
