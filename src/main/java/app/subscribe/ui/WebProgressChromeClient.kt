/*
 * A WebChromeClient that animates a progress bar and shows page titles for one of two web
 * activities chosen by kind. Kind 0 expects a WebClientActivity; any other kind expects a
 * PhoneLoginWebClientActivity. The casts throw if the host activity is of the other type. For each
 * progress update, the bar is either animated up to the new value or, at 100, faded out once. The
 * holder's running flag makes sure the fade is started only one time per run.
 */
package app.subscribe.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ads.config.ProductProgressEndListener
import app.ads.config.ProductProgressUpdateListener
import com.base.subscribe.module.web.WebClientActivity
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity

class WebProgressChromeClient(
    private val context: Activity,
    private val kind: Int
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        when (kind) {
            0 -> {
                context as WebClientActivity
                // The super call runs before the holder check, so the base behaviour still happens
                // when the activity has no resource holder.
                super.onProgressChanged(view, newProgress)
                context.resourceHolder?.let { holder ->
                    val pb = holder.progressBar
                    val lastProgress = pb.progress
                    // Setting running before the fade starts means a second report of 100 skips
                    // the fade. It takes the else branch instead and animates from the current
                    // value to 100.
                    if (newProgress >= 100 && !holder.running) {
                        holder.running = true
                        pb.progress = newProgress
                        // The bar's value is captured right after being set to 100 and handed to
                        // the update listener along with the holder.
                        val currentVisible = pb.progress

                        // Alpha goes from 1 to 0 over 1500 ms with deceleration. The end listener
                        // receives the holder.
                        val fadeOut = ObjectAnimator.ofFloat(pb, "alpha", 1f, 0f).apply {
                            duration = 1500
                            interpolator = DecelerateInterpolator()
                            addUpdateListener(
                                ProgressUpdateListener(
                                    holder,
                                    currentVisible
                                )
                            )
                            addListener(ProgressAnimationEndListener(holder))
                        }
                        fadeOut.start()
                    } else {
                        // Intermediate progress animates smoothly from the bar's current value:
                        // going from 30 to 70 takes 300 ms. The end listener runs with kind 0,
                        // matching this branch.
                        val increase = ObjectAnimator.ofInt(pb, "progress", lastProgress, newProgress).apply {
                            duration = 300
                            interpolator = DecelerateInterpolator()
                            addListener(AnimationEndClearer(holder, 0))
                        }
                        increase.start()
                    }
                }
            }

            else -> {
                // This branch mirrors kind 0 but reads the phone-login activity's animationHolder
                // and uses the ProductProgress listeners.
                context as PhoneLoginWebClientActivity
                super.onProgressChanged(view, newProgress)
                context.animationHolder?.let { holder ->
                    val pb = holder.progressBar
                    val lastProgress = pb.progress
                    if (newProgress >= 100 && !holder.running) {
                        holder.running = true
                        pb.setProgress(newProgress)
                        val currentVisible = pb.progress

                        val fadeOut = ObjectAnimator.ofFloat(pb, "alpha", 1f, 0f).apply {
                            duration = 1500
                            interpolator = DecelerateInterpolator()
                            addUpdateListener(
                                ProductProgressUpdateListener(
                                    holder,
                                    currentVisible
                                )
                            )
                            addListener(ProductProgressEndListener(holder))
                        }
                        fadeOut.start()
                    } else {
                        val increase = ObjectAnimator.ofInt(pb, "progress", lastProgress, newProgress).apply {
                            duration = 300
                            interpolator = DecelerateInterpolator()
                            // AnimationEndClearer receives kind 1 here, so it handles the
                            // phone-login holder.
                            addListener(AnimationEndClearer(holder, 1))
                        }
                        increase.start()
                    }
                }
            }
        }
    }

    /**
     * Only kind 0 shows the title. Other kinds only run the base behaviour.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        when (kind) {
            0 -> {
                context as WebClientActivity
                super.onReceivedTitle(view, title)
                // A null title sets the text to null, which leaves the title view empty.
                context.viewBinder.title.text = title
            }

            else -> {
                super.onReceivedTitle(view, title)
            }
        }

    }
}
