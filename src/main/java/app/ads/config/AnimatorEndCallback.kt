/*
 * Adapts a no-argument callback to Animator.AnimatorListener, running it only when an animation
 * ends; start, repeat and cancel do nothing.
 */
package app.ads.config

import android.animation.Animator

class AnimatorEndCallback(private val onEnd: CallbackFunction) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
}
