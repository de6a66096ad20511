/*
 * Drives the splash progress indicator from an integer ValueAnimator and skips updates after the
 * activity is destroyed, so a still-running animator never touches its binding.
 */
package app.splash

import android.animation.ValueAnimator
import app.splash4.SplashActivity

class ProgressAnimatorListener(private val activity: SplashActivity) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 检查页面是否还存在
        if (activity.isDestroyed == false) {
            val animatedValue = animation.animatedValue as Int
            activity.binding?.progressIndicator?.setProgress(animatedValue)
        }
    }
}
