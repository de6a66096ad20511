package app.click

import android.animation.ValueAnimator
import app.document.DocumentTransFragment

/**
 * Follows an animation's progress; type 1 moves the document page's progress bar (0 to 100)
 * with its loading animation. target must be a [DocumentTransFragment] for type 1.
 */
class AnimationUpdateListener(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (type == 1) {
            val fragment = target as DocumentTransFragment
            fragment.binding?.progressBar?.progress = (animation.animatedFraction * 100).toInt()
        }
    }
}
