/*
 * Moves the holder's progress bar linearly from startProgress up to 100 as the animation's
 * fraction goes from 0 to 1.
 */
package app.ads.config

import android.animation.ValueAnimator

class ProductProgressUpdateListener(
    private val holder: ProductAnimationHolder,
    private val startProgress: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Example: with startProgress 40, fraction 0.5 gives 0.5 × 60 + 40 = 70; toInt drops any
        // fractional part.
        holder.progressBar.progress = (animation.animatedFraction * (100 - startProgress) + startProgress).toInt()
    }
}
