/*
 * An activity whose panel slides away before it closes. It turns off the window's opening
 * transition and binds two buttons to click handlers. On finish it animates the panel's
 * translationY to slideOffset over 300 ms and calls the real finish only when that animation ends.
 */
package app.screen

import android.animation.Animator
import android.os.Bundle
import app.concurrent.ViewUtils
import app.subscribe.ui.UiTaskRunnable
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.ActivitySlideOutBinding
import translator.ui.actions.FinishCwClickHandler
import translator.ui.actions.FinishCwClickHandler2

/**
 * Override finish to use slide-out animation
 */
class SlideOutActivity : BaseBindingActivity<ActivitySlideOutBinding>(R.layout.activity_slide_out) {

    /**
     * Target translationY for the exit slide. At the default of 0 the panel moves to its resting
     * offset, so finish still waits the full 300 ms.
     */
    var slideOffset: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the opening transition is replaced by none.
        overridePendingTransition(NO_TRANSITION, NO_TRANSITION)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        binding?.let { b ->
            ViewUtils.setOnClick(b.ivClose, FinishCwClickHandler(this))
            ViewUtils.setOnClick(b.tvOpenTrans, FinishCwClickHandler2(this))
        }
        binding?.panel?.post(UiTaskRunnable(this, 4))
    }

    override fun finish() {
        binding?.let { b ->
            b.panel?.animate()?.translationY(slideOffset)?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The superclass finish is called directly, because calling this class's
                    // finish would start the slide again. The zero transition pair that follows
                    // keeps a system exit animation from playing after the slide.
                    super@SlideOutActivity.finish()
                    overridePendingTransition(0, 0)  // "应用空转场动画资源 (0, 0)"
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })?.setDuration(300L)?.start()
        }
    }

    companion object {
        const val NO_TRANSITION = 0
    }
}
