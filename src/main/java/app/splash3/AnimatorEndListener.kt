/*
 * Restarts the activity's translationAnimator after a delay whenever an animation it listens to
 * ends. The other three callbacks do nothing.
 */
package app.splash3

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import purchase.SingleProductActivity

class AnimatorEndListener(
    private val activity: SingleProductActivity
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        // Restart the animation after a one-second pause
        activity.lifecycleScope.launch {
            // The wait runs in lifecycleScope, so the pending restart is cancelled if the activity
            // is destroyed first.
            delay(1000L)
            activity.translationAnimator?.start()
        }
    }

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit
}
